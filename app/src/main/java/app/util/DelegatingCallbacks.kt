/*
 * Lets one target object serve as listener or callback for many interfaces: list paging, a rating
 * bar, an HTTP client, a SQLite helper factory, notification opens, camera capture,
 * pull-to-refresh, transport scheduling and map events. Each callback casts target to the type it
 * expects and forwards to it, so an instance registered for a callback whose type its target lacks
 * throws ClassCastException. kind is read only by execute, onFailure and sendMapLoadingError,
 * where several behaviors share one interface. The instance keeps no state of its own; paging and
 * refresh read the target's isLoading flag, and paging also sets it.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View

import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.c
import androidx.compose.runtime.snapshots.h
import androidx.core.util.Predicate
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.delivery.client.core.ReqResConnection.ViewStyles
import app.delivery.client.core.Utils.Gallery.CameraDialog
import app.delivery.client.core.Utils.Gallery.CropDialog
import app.delivery.client.core.extension.setTextColorRes
import app.delivery.client.features.Main.Main.Orders.View.OrdersFragment
import app.delivery.client.features.Main.Main.Profile.AddressBook.View.AddressBookFragment
import app.delivery.client.features.Main.OrderDetails.FeedBack.View.OrderFeedBackDialog
import app.delivery.client.features.MainActivity.View.MainActivity

import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnFailureListener
import com.mapbox.common.location.GoogleDeviceLocationProvider
import com.mapbox.common.movement.GoogleActivityRecognition
import com.mapbox.maps.CameraChanged
import com.mapbox.maps.CameraChangedCallback
import com.mapbox.maps.MapIdle
import com.mapbox.maps.MapIdleCallback
import com.mapbox.maps.MapLoaded
import com.mapbox.maps.MapLoadedCallback
import com.mapbox.maps.MapLoadingError
import com.mapbox.maps.MapLoadingErrorDelegate
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.MapboxMapRecorder
import com.mapbox.maps.NativeObserver
import com.mapbox.maps.PlaybackFinished
import com.mapbox.maps.RenderFrameFinished
import com.mapbox.maps.RenderFrameFinishedCallback
import com.mapbox.maps.RenderFrameStarted
import com.mapbox.maps.RenderFrameStartedCallback
import com.mapbox.maps.SourceRemoved
import com.mapbox.maps.SourceRemovedCallback
import com.mapbox.maps.StyleDataLoaded
import com.mapbox.maps.StyleDataLoadedCallback
import com.mapbox.maps.StyleImageMissing
import com.mapbox.maps.StyleImageMissingCallback
import com.mapbox.maps.StyleImageRemoveUnused
import com.mapbox.maps.StyleImageRemoveUnusedCallback
import com.mapbox.maps.plugin.delegates.listeners.OnCameraChangeListener
import com.mapbox.maps.plugin.delegates.listeners.OnMapIdleListener
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadedListener
import com.mapbox.maps.plugin.delegates.listeners.OnRenderFrameFinishedListener
import com.mapbox.maps.plugin.delegates.listeners.OnRenderFrameStartedListener
import com.mapbox.maps.plugin.delegates.listeners.OnSourceRemovedListener
import com.mapbox.maps.plugin.delegates.listeners.OnStyleDataLoadedListener
import com.mapbox.maps.plugin.delegates.listeners.OnStyleImageMissingListener
import com.mapbox.maps.plugin.delegates.listeners.OnStyleImageUnusedListener
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import com.otaliastudios.cameraview.BitmapCallback
import com.willy.ratingbar.BaseRatingBar

import okhttp3.Call
import okhttp3.EventListener

import ru.alexbykov.nopaginate.callback.OnLoadMoreListener

/**
 * A single callback object implementing many listener interfaces. Each callback forwards to [target];
 * where several variants share one interface, [kind] selects the variant.
 */
class DelegatingCallbacks(val target: Any, val kind: Int) : EventListener.Factory, ObserverHandle,
    Predicate<Any?>, SupportSQLiteOpenHelper.Factory, BitmapCallback, SwipeRefreshLayout.OnRefreshListener,
    OnLoadMoreListener, BaseRatingBar.OnRatingChangeListener, OneSignal.OSNotificationOpenedHandler,
    SynchronizationGuard.CriticalSection<Any?>,
    OnFailureListener, MapLoadingErrorDelegate, PlaybackFinished, MapIdleCallback, StyleImageMissingCallback,
    MapLoadedCallback, StyleImageRemoveUnusedCallback, RenderFrameFinishedCallback, SourceRemovedCallback,
    StyleDataLoadedCallback, CameraChangedCallback, RenderFrameStartedCallback {

    /**
     * Setting isLoading before the request keeps repeated load-more triggers from sending a second
     * page request; if viewModel is null the flag is still set and nothing is requested.
     */
    override fun onLoadMore() {
        target as AddressBookFragment
        if (!target.isLoading) {
            target.isLoading = true
            target.viewModel?.getAddressBook(target.currentPage)
        }
    }

    /**
     * A rating above zero, say 0.5, gives the send button one background and text color, while 0.0
     * gives the other pair, so its look follows whether a rating is chosen; binding must be
     * non-null or !! throws.
     */
    override fun b(rating: Float) {
        val dialog = target as OrderFeedBackDialog
        if (rating > 0.0F) {
            val sendButton = dialog.binding!!.sendButton
            ViewStyles.applyBackground(sendButton, "sendButton", 2131166191, sendButton)
            sendButton.setTextColorRes(2131035343)
        } else {
            val sendButton = dialog.binding!!.sendButton
            ViewStyles.applyBackground(sendButton, "sendButton", 2131165602, sendButton)
            sendButton.setTextColorRes(2131035461)
        }
    }

    /**
     * The call is ignored, so every call gets the same target listener and all their events reach
     * that one object.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    /**
     * The configuration is rebuilt on target's context, copying only name and callback from the
     * one given, so any other setting the caller chose is not carried over.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        return FrameworkSQLiteOpenHelperFactory()
            .create(
                SupportSQLiteOpenHelper.Configuration.builder(target as Context)
                    .apply {
                        configuration.let {
                            name(it.name)
                            callback(it.callback)
                            // Both flags are forced on whatever the caller asked: the database
                            // goes in the no-backup directory, and the framework may delete and
                            // recreate a file it cannot open.
                            noBackupDirectory(true)
                            allowDataLossOnRecovery(true)
                        }
                    }
                    .build()
            )
    }

    /**
     * With CLEAR_TOP plus SINGLE_TOP, activities above an existing MainActivity are cleared and it
     * gets the intent through onNewIntent instead of a new instance; the "data" extra holds
     * result.c.i as a string and is sent only when that value is non-null.
     */
    override fun notificationOpened(result: OSNotificationOpenedResult) {
        val activity = target as MainActivity
        try {
            if (result.c.i != null) {
                val intent = Intent(activity.applicationContext, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                intent.putExtra("data", result.c.i.toString())
                activity.startActivity(intent)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Under a lock on c, h is reassigned to h minus target, so the read and the write happen as
     * one step; minus drops elements equal to target.
     */
    override fun dispose() {
        val observer = target as Function2<*, *, *>
        synchronized(c) {
            h = h.minus(observer)
        }
    }

    /**
     * kind picks the critical section: 9 and 10 return h() and k() from their targets, 11 calls
     * e() on the target's i and returns null, and any other value, such as 0, treats target as a
     * WorkInitializer.
     */
    override fun execute(): Any? {
        when (kind) {
            9 -> return (target as ClientHealthMetricsStore).h()
            10 -> return (target as EventStore).k()
            11 -> {
                (target as Uploader).i.e()
                return null
            }
            else -> {
                val initializer = target as WorkInitializer
                // Each context from b.r() is passed to c.schedule with 1; the cast to
                // Iterable<TransportContext> is unchecked, so a wrong element type fails only when
                // it is used.
                for (context in initializer.b.r() as Iterable<TransportContext>) {
                    initializer.c.schedule(context, 1)
                }
                return null
            }
        }
    }

    /**
     * A null bitmap does nothing. Otherwise the crop dialog gets target's image getter and dismiss
     * listener, the captured bitmap as its source, and target as camera dismiss listener, then
     * shows on the activity's fragment manager; requireActivity throws if the fragment is
     * detached.
     */
    override fun onBitmapReady(bitmap: Bitmap?) {
        target as CameraDialog
        bitmap?.let {
            CropDialog(Uri.parse(""), target.imageGetter, target.dismissListener).apply {
                this.sourceBitmap = bitmap
                this.cameraDismissListener = target
                show(
                    target.requireActivity().supportFragmentManager,
                    ""
                )
            }
        }
    }

    /**
     * kind 16 sends target and the exception to GoogleDeviceLocationProvider.i; any other kind
     * needs target to be a String, which goes with the exception to
     * GoogleActivityRecognition.Companion.a.
     */
    override fun onFailure(e: Exception) {
        when (kind) {
            16 -> GoogleDeviceLocationProvider.i(target as GoogleDeviceLocationProvider, e)
            else -> GoogleActivityRecognition.Companion.a(e, target as String)
        }
    }

    /**
     * Orders reload from the current page only with a view model and no load running; otherwise
     * the spinner is switched off at once, so a pull that cannot load does not leave it spinning.
     */
    override fun onRefresh() {
        target as OrdersFragment
        if (target.viewModel != null && !target.isLoading) {
            target.loadOrders(target.page, false)
        } else {
            target.binding!!.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Target must be a no-argument function, and it is handed to MapboxMapRecorder.a when playback
     * finishes.
     */
    override fun run() {
        MapboxMapRecorder.a(target as () -> Unit)
    }

    /**
     * kind 18 passes the error to MapboxMap.g with target as a NativeObserver; any other kind
     * passes it to MapboxMap.i with target as a MapboxMap.
     */
    override fun sendMapLoadingError(error: MapLoadingError) {
        when (kind) {
            18 -> MapboxMap.g(target as NativeObserver, error)
            else -> MapboxMap.i(target as MapboxMap, error)
        }
    }

    /**
     * Gives the opposite of target's result, so a t the target accepts is rejected here; negate()
     * builds a new predicate on every call.
     */
    override fun test(t: Any?): Boolean {
        return (target as Predicate<Any?>).negate().test(t)
    }

    /**
     * The run overloads differ only in event type, so the event's class chooses one, and each
     * forwards to a NativeObserver helper with target cast to that event's listener.
     */
    override fun run(event: CameraChanged) {
        NativeObserver.e(target as OnCameraChangeListener, event)
    }

    override fun run(event: MapIdle) {
        NativeObserver.l(target as OnMapIdleListener, event)
    }

    override fun run(event: MapLoaded) {
        NativeObserver.k(target as OnMapLoadedListener, event)
    }

    override fun run(event: RenderFrameFinished) {
        NativeObserver.j(target as OnRenderFrameFinishedListener, event)
    }

    override fun run(event: RenderFrameStarted) {
        NativeObserver.h(target as OnRenderFrameStartedListener, event)
    }

    override fun run(event: SourceRemoved) {
        NativeObserver.m(target as OnSourceRemovedListener, event)
    }

    override fun run(event: StyleDataLoaded) {
        NativeObserver.i(target as OnStyleDataLoadedListener, event)
    }

    /**
     * As with each overload, target must implement the listener for this event, so one instance
     * can serve only the event sources its target listens for.
     */
    override fun run(event: StyleImageMissing) {
        NativeObserver.a(target as OnStyleImageMissingListener, event)
    }

    override fun run(event: StyleImageRemoveUnused) {
        NativeObserver.c(target as OnStyleImageUnusedListener, event)
    }
}
