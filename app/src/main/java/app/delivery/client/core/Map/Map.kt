package app.delivery.client.core.Map

import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import app.delivery.client.core.Map.mapModel.MovableMarkerModel
import app.delivery.client.core.Map.mapModel.QMarker

/**
 * The map part of a screen. The screen listens through mapInit and draws through the calls below,
 * which do nothing until the map is ready (isHelperReady), except getCameraLatLng. Positions are
 * arrays of [longitude, latitude], as the stored user location.
 */
abstract class Map : Fragment() {

    /**
     * One listener at a time: setting it replaces the screen that was told before.
     */
    var mapInit: MapInitListener? = null

    abstract fun onMapStopped()

    /** The camera's target; throws a NullPointerException until the map is ready. */
    abstract fun getCameraLatLng(): Array<Double>

    /** Stops telling mapInit of camera moves, until attachCameraListeners. */
    abstract fun detachCameraListeners()

    /**
     * Resumes telling mapInit of camera moves after detachCameraListeners.
     */
    abstract fun attachCameraListeners()

    /** Moves the camera onto latLng, keeping the given pixels along the map's edges clear. */
    abstract fun moveCameraTo(
        latLng: Array<Double>,
        topPadding: Int,
        bottomPadding: Int,
        leftPadding: Int,
        rightPadding: Int,
    )

    /** Shows every point of paths, padding pixels in from the edges and bottom_padding clear below. */
    abstract fun fitBounds(paths: ArrayList<Array<Double>?>, padding: Int, bottom_padding: Int)

    /** Shows marker with the map's default icon; the marker shown, or null. */
    abstract fun addMarker(marker: MovableMarkerModel): QMarker?

    abstract fun isHelperReady(): Boolean

    /**
     * Shows m with icon instead of the default one; the marker shown, or null.
     */
    abstract fun addMarkerWithIcon(m: QMarker, icon: Bitmap): QMarker?

    /** Slides model's marker to endLat, endLng; model's position follows it. */
    abstract fun moveMarker(model: MovableMarkerModel, endLat: Double, endLng: Double)

    /** Stops model's move where it is and takes its marker off the map. */
    abstract fun cancelMarkerAnimation(markerModel: MovableMarkerModel)

    /**
     * Takes markerModel's marker off the map.
     */
    abstract fun removeQMarker(markerModel: QMarker)

    /** Takes every marker off the map. */
    abstract fun clearMap()
}
