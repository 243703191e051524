package app.delivery.client.core.Map.GoogleMap

import android.animation.ValueAnimator
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.animation.LinearInterpolator
import app.delivery.client.core.Map.mapModel.MovableMarkerModel
import app.delivery.client.core.Map.mapModel.QMarker
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Draws GoogleMapFragment's markers and camera moves on its GoogleMap and reports the map's camera
 * moves to onCameraListener. Positions are [longitude, latitude]. resources, myLat and myLng are
 * what the fragment knows of the device and the user: the camera already opened on myLat, myLng.
 */
class GoogleMapHelper(
    private val onCameraListener: GoogleMapFragment,
    private val map: GoogleMap,
    val resources: Resources,
    val myLat: Double,
    val myLng: Double
) {

    /** The map's marker showing each of the app's markers. */
    private val markers = HashMap<QMarker, Marker>()

    /**
     * Listeners are attached on creation, so camera events reach the fragment from the first move.
     */
    init {
        attachCameraListeners()
    }

    fun getCameraLatLng(): Array<Double> {
        val target = map.cameraPosition.target
        // The order is [lng, lat]: a target at 35.7, 51.4 gives [51.4, 35.7].
        return arrayOf(target.longitude, target.latitude)
    }

    fun detachCameraListeners() {
        map.setOnCameraMoveStartedListener(null)
        map.setOnCameraMoveListener(null)
        map.setOnCameraMoveCanceledListener(null)
        map.setOnCameraIdleListener(null)
    }

    fun attachCameraListeners() {
        map.setOnCameraMoveStartedListener(onCameraListener)
        map.setOnCameraMoveListener(onCameraListener)
        map.setOnCameraMoveCanceledListener(onCameraListener)
        map.setOnCameraIdleListener(onCameraListener)
    }

    fun moveCameraTo(
        latLng: Array<Double>,
        topPadding: Int,
        bottomPadding: Int,
        leftPadding: Int,
        rightPadding: Int
    ) {
        // setPadding takes left, top, right, bottom. The padding stays in force for later camera
        // moves.
        map.setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
        // The move is instant, not animated; latLng is [lng, lat].
        map.moveCamera(CameraUpdateFactory.newLatLng(LatLng(latLng[1], latLng[0])))
    }

    fun fitBounds(paths: ArrayList<Array<Double>?>, padding: Int, bottom_padding: Int) {
        val points = paths.filterNotNull()
        // Null points are skipped. With none left, the camera stays put, since LatLngBounds.build
        // throws when no point was included.
        if (points.isEmpty()) return
        val bounds = LatLngBounds.builder()
        points.forEach { bounds.include(LatLng(it[1], it[0])) }
        // Keeps only the bottom padding and drops any that moveCameraTo set.
        map.setPadding(0, 0, 0, bottom_padding)
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), padding))
    }

    fun addMarker(marker: MovableMarkerModel): QMarker? =
        show(marker, BitmapDescriptorFactory.defaultMarker())

    fun addMarkerWithIcon(m: QMarker, icon: Bitmap): QMarker? =
        show(m, BitmapDescriptorFactory.fromBitmap(icon))

    /** Shows m with icon, in place of its earlier marker; m, or null when the map adds none. */
    private fun show(m: QMarker, icon: BitmapDescriptor): QMarker? {
        // The earlier map marker is removed first, so each QMarker has at most one. If addMarker
        // gives null, m is left with no marker.
        markers.remove(m)?.remove()
        markers[m] = map.addMarker(MarkerOptions().position(LatLng(m.lat, m.lng)).icon(icon))
            ?: return null
        return m
    }

    /**
     * Slides model's marker from where it is to endLat, endLng in MOVE_MILLIS, stopping its earlier
     * move; model's position follows. The move starts on the main thread, wherever it is asked for.
     */
    fun moveMarker(model: MovableMarkerModel, endLat: Double, endLng: Double) {
        // Models without a marker here are ignored.
        val marker = markers[model] ?: return
        // Stops the earlier move's pending start and its updates, so two animations never both
        // write the model's position.
        model.handler?.let { handler -> model.runnable?.let { handler.removeCallbacks(it) } }
        model.animator?.removeAllUpdateListeners()
        // Starts from the model's current position, which is part way along if an earlier move was
        // cut short.
        val startLat = model.lat
        val startLng = model.lng
        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(MOVE_MILLIS)
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener {
            val fraction = it.animatedFraction.toDouble()
            // Linear steps: lat 10.0 to 10.4 at fraction 0.25 gives 10.1.
            model.lat = startLat + (endLat - startLat) * fraction
            model.lng = startLng + (endLng - startLng) * fraction
            marker.position = LatLng(model.lat, model.lng)
        }
        // Posting starts the animator on the main thread, which gives ValueAnimator a Looper
        // thread. The model keeps the handler, runnable and animator so the next move or cancel
        // can stop them.
        val handler = Handler(Looper.getMainLooper())
        val runnable = Runnable { animator.start() }
        model.handler = handler
        model.runnable = runnable
        model.animator = animator
        handler.post(runnable)
    }

    fun removeQMarker(markerModel: QMarker) {
        markers.remove(markerModel)?.remove()
    }

    fun clearMap() {
        // map.clear removes every map marker, so markers is emptied to match.
        map.clear()
        markers.clear()
    }

    private companion object {
        const val MOVE_MILLIS = 1000L
    }
}
