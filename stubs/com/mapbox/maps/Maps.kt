// Stand-in for the Mapbox Maps SDK v11 core (not served; no renderer here): the types and the
// R8-named static lambdas that the app/ library pieces call, each doing its lambda's job.
package com.mapbox.maps

import com.mapbox.bindgen.Expected
import com.mapbox.maps.plugin.delegates.listeners.*
import java.io.Serializable

data class ScreenCoordinate(val x: Double, val y: Double) : Serializable

fun interface SnapshotCompleteCallback { fun run(expected: Expected<*, *>) }
fun interface QueryRenderedFeaturesCallback { fun run(expected: Expected<*, *>) }
fun interface SnapshotResultCallback { fun onSnapshotResult(snapshot: Any?) }
fun interface SnapshotOverlayCallback { fun onSnapshotOverlay(snapshot: Any) }

/**
 * This Snapshotter has no instance members and renders nothing, while the SDK's Snapshotter
 * renders an offscreen image of the map.
 */
open class Snapshotter {
    companion object {
        /** A finished snapshot is drawn over, then handed on; a failed one hands on null. */
        fun b(snapshotter: Snapshotter, result: SnapshotResultCallback, overlay: SnapshotOverlayCallback, expected: Expected<*, *>) {
            expected.value?.let { overlay.onSnapshotOverlay(it) }
            result.onSnapshotResult(expected.value)
        }
    }
}

/** A style's sources, by id. */
open class MapboxStyleManager { val sources = HashMap<String, GeoJSONSourceData>() }
/**
 * In the SDK, GeoJSONSourceData can also hold geometries or features; here it holds only a string.
 */
class GeoJSONSourceData(val data: String)

class MapLoadingError(val message: String)
fun interface MapLoadingErrorDelegate { fun sendMapLoadingError(error: MapLoadingError) }
fun interface PlaybackFinished { fun run() }

class CameraChanged
class MapIdle
class MapLoaded
class RenderFrameFinished
class RenderFrameStarted
class SourceRemoved(val sourceId: String)
class StyleDataLoaded
class StyleImageMissing(val imageId: String)
class StyleImageRemoveUnused(val imageId: String)
fun interface CameraChangedCallback { fun run(event: CameraChanged) }
fun interface MapIdleCallback { fun run(event: MapIdle) }
fun interface MapLoadedCallback { fun run(event: MapLoaded) }
fun interface RenderFrameFinishedCallback { fun run(event: RenderFrameFinished) }
fun interface RenderFrameStartedCallback { fun run(event: RenderFrameStarted) }
fun interface SourceRemovedCallback { fun run(event: SourceRemoved) }
fun interface StyleDataLoadedCallback { fun run(event: StyleDataLoaded) }
fun interface StyleImageMissingCallback { fun run(event: StyleImageMissing) }
fun interface StyleImageRemoveUnusedCallback { fun run(event: StyleImageRemoveUnused) }

/** Hands the map's events to the legacy listeners. */
class NativeObserver {
    val mapLoadErrorListeners = ArrayList<(MapLoadingError) -> Unit>()

    fun sendMapLoadingError(error: MapLoadingError) = mapLoadErrorListeners.forEach { it(error) }

    companion object {
        fun e(listener: OnCameraChangeListener, event: CameraChanged) = listener.onCameraChanged(event)
        fun l(listener: OnMapIdleListener, event: MapIdle) = listener.onMapIdle(event)
        fun k(listener: OnMapLoadedListener, event: MapLoaded) = listener.onMapLoaded(event)
        fun j(listener: OnRenderFrameFinishedListener, event: RenderFrameFinished) = listener.onRenderFrameFinished(event)
        fun h(listener: OnRenderFrameStartedListener, event: RenderFrameStarted) = listener.onRenderFrameStarted(event)
        fun m(listener: OnSourceRemovedListener, event: SourceRemoved) = listener.onSourceRemoved(event)
        fun i(listener: OnStyleDataLoadedListener, event: StyleDataLoaded) = listener.onStyleDataLoaded(event)
        fun a(listener: OnStyleImageMissingListener, event: StyleImageMissing) = listener.onStyleImageMissing(event)
        fun c(listener: OnStyleImageUnusedListener, event: StyleImageRemoveUnused) = listener.onStyleImageUnused(event)
    }
}

/**
 * In this stub, MapboxMap only passes loading errors to its observer; the SDK's MapboxMap also
 * moves the camera, queries features and holds the style.
 */
class MapboxMap(val nativeObserver: NativeObserver) {
    companion object {
        fun g(observer: NativeObserver, error: MapLoadingError) = observer.sendMapLoadingError(error)
        fun i(map: MapboxMap, error: MapLoadingError) = map.nativeObserver.sendMapLoadingError(error)
    }
}

class MapboxMapRecorder {
    companion object {
        /** A replay has ended. */
        fun a(onEnded: () -> Unit) = onEnded()
    }
}
