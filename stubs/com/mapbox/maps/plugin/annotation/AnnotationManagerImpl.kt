// Stand-in for the Mapbox annotation plugin's manager (not served): annotations placed at screen
// points, and the two R8-named lambdas of its feature query.
package com.mapbox.maps.plugin.annotation

import com.mapbox.bindgen.Expected
import com.mapbox.maps.ScreenCoordinate
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

open class AnnotationManagerImpl<G, T, S, D, U, V, I> {
    val placed = HashMap<ScreenCoordinate, Any>()

    companion object {
        /** Render-thread query: the annotations at the point, from the given layers' annotations. */
        fun c(manager: AnnotationManagerImpl<*, *, *, *, *, *, *>, at: ScreenCoordinate, annotations: List<*>, latch: CountDownLatch, result: Ref.ObjectRef<Any?>) =
            b(manager, latch, result, Expected(null, listOfNotNull(manager.placed[at]).filter { it in annotations }))

        /** Query answer: the first feature found (or null) goes to the waiting thread. */
        @Suppress("UNCHECKED_CAST")
        fun b(manager: AnnotationManagerImpl<*, *, *, *, *, *, *>, latch: CountDownLatch, result: Ref.ObjectRef<*>, features: Expected<*, *>) {
            (result as Ref.ObjectRef<Any?>).element = (features.value as? List<*>)?.firstOrNull()
            latch.countDown()
        }
    }
}
