/*
 * Adapts one stored set of arguments to six callback interfaces from the datatransport runtime,
 * Mapbox and Sentry, so one object can be passed wherever any of them is expected. Each interface
 * method reads target, primary and secondary as different types and casts them, so a dispatcher
 * must be built with arguments matching the interface it will serve, or the casts throw
 * ClassCastException. type matters only in run(Expected), which chooses between the snapshot and
 * annotation-query handling. ScheduledTask builds one with type 0 and runs it as a critical
 * section.
 */
package app.tasks

import android.content.Context
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.mapbox.bindgen.Expected
import com.mapbox.maps.QueryRenderedFeaturesCallback
import com.mapbox.maps.SnapshotCompleteCallback
import com.mapbox.maps.SnapshotOverlayCallback
import com.mapbox.maps.SnapshotResultCallback
import com.mapbox.maps.Snapshotter
import com.mapbox.maps.plugin.annotation.AnnotationManagerImpl
import io.sentry.IHub
import io.sentry.ILogger
import io.sentry.ITransaction
import io.sentry.Scope
import io.sentry.Sentry
import io.sentry.SentryOptions
import io.sentry.android.core.ANRWatchDog
import io.sentry.android.core.ActivityLifecycleIntegration
import io.sentry.android.core.AnrIntegration
import io.sentry.android.core.ApplicationNotResponding
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

class CallbackDispatcher(
    val type: Int,
    val target: Any?,
    val primary: Any?,
    val secondary: Any?
) : SynchronizationGuard.CriticalSection<Any?>,
    SnapshotCompleteCallback, QueryRenderedFeaturesCallback, Scope.IWithTransaction, ANRWatchDog.ANRListener,
    Sentry.OptionsConfiguration<SentryOptions> {

    /**
     * Receives the scope's current transaction and passes it, with the scope and transaction
     * captured at construction, to ActivityLifecycleIntegration.i.
     */
    override fun accept(transaction: ITransaction?) {
        val scope = primary as Scope
        val currentTransaction = secondary as ITransaction
        ActivityLifecycleIntegration.i(target as ActivityLifecycleIntegration, scope, currentTransaction, transaction)
    }

    @Suppress("UNCHECKED_CAST")
    override fun configure(options: SentryOptions) {
        val configuration = secondary as Sentry.OptionsConfiguration<SentryAndroidOptions>
        val androidOptions = options as SentryAndroidOptions
        SentryAndroid.a(target as Context, primary as ILogger, configuration, androidOptions)
    }

    /** Persists the event and schedules an upload for its context. */
    override fun execute(): Any? {
        val scheduler = target as DefaultScheduler
        val eventStore = scheduler.eventStore
        val event = secondary as EventInternal
        val context = primary as TransportContext
        // Persisting comes before scheduling so the event is already stored when the upload work
        // is scheduled; 1 is passed as the attempt number.
        eventStore.persist(context, event)
        scheduler.workScheduler.schedule(context, 1)
        // The critical section has no value to report, so it returns null.
        return null
    }

    override fun onAppNotResponding(error: ApplicationNotResponding) {
        // Here primary is the hub and secondary the Android options, unlike their roles in the
        // other callbacks.
        val hub = primary as IHub
        val options = secondary as SentryAndroidOptions
        AnrIntegration.e(target as AnrIntegration, hub, options, error)
    }

    override fun run(expected: Expected<*, *>) {
        // Only type 2 is the snapshot case; every other type, including 0, takes the
        // annotation-query branch.
        when (type) {
            2 -> {
                val resultCallback = primary as SnapshotResultCallback
                val overlayCallback = secondary as SnapshotOverlayCallback
                Snapshotter.b(target as Snapshotter, resultCallback, overlayCallback, expected)
            }
            else -> {
                // The latch and result are passed on to AnnotationManagerImpl.b, not used here.
                val latch = primary as CountDownLatch
                val result = secondary as Ref.ObjectRef<*>
                AnnotationManagerImpl.b(target as AnnotationManagerImpl<*, *, *, *, *, *, *>, latch, result, expected)
            }
        }
    }
}
