/*
 * Bundles one of six deferred jobs as a Runnable, chosen by type: scheduling a datatransport
 * event, rescheduling WorkManager work, two GeoJSON source calls, a viewport status call, and
 * predicting an app event for a clicked view. The four argument fields hold different objects per
 * type and are cast back in run(), so the type must match the arguments given. Type 0 hands the
 * decorated event to a CallbackDispatcher run inside the scheduler's synchronization guard, which
 * stores the event and schedules its upload.
 */
package app.tasks

import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkGenerationalId
import com.facebook.FacebookSdk
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.suggestedevents.FeatureExtractor
import com.facebook.appevents.suggestedevents.PredictionHistoryManager
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.backends.TransportBackend
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.mapbox.maps.GeoJSONSourceData
import com.mapbox.maps.MapboxStyleManager
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.plugin.viewport.ViewportPluginImpl
import com.mapbox.maps.plugin.viewport.ViewportStatus
import com.mapbox.maps.plugin.viewport.ViewportStatusObserver
import com.mapbox.maps.plugin.viewport.data.ViewportStatusChangeReason
import java.util.Date
import java.util.Locale
import org.json.JSONObject

class ScheduledTask(
    val target: Any?,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val type: Int
) : Runnable {

    /** Runs this operation. */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Types 0 to 4 are explicit; every other value runs the suggested-event prediction.
        when (type) {
            0 -> {
                val context = primary as TransportContext
                val callback = secondary as TransportScheduleCallback
                val event = tertiary as EventInternal
                val scheduler = target as DefaultScheduler
                val logger = DefaultScheduler.LOGGER
                try {
                    // The backend is looked up by the context's backend name; get may return null
                    // for an unknown name.
                    val transport: TransportBackend? = scheduler.backendRegistry.get(context.backendName)
                    // An unregistered backend is logged and the event is dropped; the callback is
                    // told why.
                    if (transport == null) {
                        val message = "Transport backend '${context.backendName}' is not registered"
                        logger.warning(message)
                        callback.onSchedule(IllegalArgumentException(message))
                    } else {
                        // The backend's decorated event, not the raw one, is what the dispatcher
                        // persists.
                        val decoratedEvent = transport.decorate(event)
                        // The guard runs the dispatcher's execute(), so the callback reports
                        // success only after persisting and scheduling both returned without
                        // throwing.
                        scheduler.guard.runCriticalSection(CallbackDispatcher(0, scheduler, context, decoratedEvent))
                        callback.onSchedule(null)
                    }
                } catch (e2: Exception) {
                    // Any failure is logged and handed to the callback.
                    logger.warning("Error scheduling event ${e2.message}")
                    callback.onSchedule(e2)
                }
            }
            1 -> {
                // The work spec id is cancelled on every scheduler before Schedulers.schedule
                // plans work again from the configuration and database.
                val schedulers = target as List<Scheduler>
                for (scheduler in schedulers) {
                    scheduler.cancel((primary as WorkGenerationalId).workSpecId)
                }
                Schedulers.schedule(secondary as Configuration, tertiary as WorkDatabase, schedulers)
            }
            // Type 2 passes the style manager, a string, the source and a date, in that order.
            2 -> GeoJsonSource.a(
                target as MapboxStyleManager,
                primary as String,
                secondary as GeoJsonSource,
                tertiary as Date
            )
            // Type 3 passes the source before the string, the reverse of type 2, then the source
            // data.
            3 -> GeoJsonSource.b(
                target as MapboxStyleManager,
                primary as GeoJsonSource,
                secondary as String,
                tertiary as GeoJSONSourceData
            )
            // Type 4 passes the observer, two statuses and the change reason.
            4 -> ViewportPluginImpl.b(
                target as ViewportStatusObserver,
                primary as ViewportStatus,
                secondary as ViewportStatus,
                tertiary as ViewportStatusChangeReason
            )
            else -> {
                // Once the crash shield has marked ViewOnClickListener as crashing, this job does
                // nothing.
                if (CrashShieldHandler.isObjectCrashing(ViewOnClickListener::class.java)) {
                    return
                }
                try {
                    val viewData = target as JSONObject
                    val buttonText = primary as String
                    val listener = secondary as ViewOnClickListener
                    val pathId = tertiary as String
                    try {
                        // The app name is lowercased with the default locale and fed to both
                        // extractors; !! throws when Utility.n returns null, and the inner catch
                        // then ends the job silently.
                        val appName = Utility.n(FacebookSdk.getApplicationContext())!!.lowercase(Locale.getDefault())
                        val denseFeatures = FeatureExtractor.a(appName, viewData)
                        val textFeature = FeatureExtractor.getTextFeature(buttonText, listener.activityName, appName)
                        // Without dense features the job ends before the model runs; the text
                        // feature has already been computed either way.
                        if (denseFeatures == null) {
                            return
                        }
                        // One row of each feature kind is passed, so only result[0] is read; a
                        // null result ends the job.
                        val result = ModelManager.predict(
                            ModelManager.Task.MTML_APP_EVENT_PREDICTION,
                            arrayOf(denseFeatures),
                            arrayOf(textFeature)
                        ) ?: return
                        val event1 = result[0]
                        // Every prediction, including "other", is recorded under pathId before the
                        // check below.
                        PredictionHistoryManager.addPrediction(pathId, event1)
                        // An "other" prediction is recorded but not passed on.
                        if (event1 == "other") {
                            return
                        }
                        ViewOnClickListener.Companion.c(event1, buttonText, denseFeatures)
                    } catch (unused: Exception) {
                    }
                } catch (t: Throwable) {
                    // Throwables outside the inner catch, such as a ClassCastException from the
                    // casts above or any Error, go to the crash shield.
                    CrashShieldHandler.handleThrowable(t, ViewOnClickListener::class.java)
                }
            }
        }
    }
}
