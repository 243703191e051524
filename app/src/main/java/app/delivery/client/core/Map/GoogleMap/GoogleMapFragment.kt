/*
 * Hosts a Google Maps MapView inside the app's Map base fragment, forwarding fragment lifecycle
 * calls to the view and, once the map is ready, handing it to a GoogleMapHelper that does the
 * camera and marker work. Map options come either from layout attributes, captured in onInflate
 * and passed through the arguments, or are built around the user's stored location at zoom 9.
 * After getMapAsync delivers the map, mapInit is told the helper exists and the map is ready, and
 * camera events flow from the map through this class to mapInit. Map operations delegate to
 * mapHelper and do nothing while it is null, except getCameraLatLng, which needs the helper.
 */
package app.delivery.client.core.Map.GoogleMap

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.delivery.client.Repository.App.AppLocalRepo
import app.delivery.client.core.Map.Map
import app.delivery.client.core.Map.mapModel.MovableMarkerModel
import app.delivery.client.core.Map.mapModel.QMarker

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
import com.google.android.gms.maps.GoogleMap.OnCameraMoveCanceledListener
import com.google.android.gms.maps.GoogleMap.OnCameraMoveListener
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener
import com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

import javax.inject.Inject

class GoogleMapFragment : Map(),
    OnCameraMoveStartedListener,
    OnCameraIdleListener,
    OnCameraMoveCanceledListener,
    OnCameraMoveListener,
    OnMapReadyCallback,
    OnMapLoadedCallback {

    @JvmField
    @Inject
    var localRepo: AppLocalRepo? = null

    private var mapView: MapView? = null
    private var mapHelper: GoogleMapHelper? = null


    override fun onMapStopped() {
        mapInit?.onMapStopped()
    }


    override fun onMapReady(map: GoogleMap) {
        // The stored location is read as longitude first: element 1 becomes latitude and element 0
        // longitude, and a missing repo or location gives 0.0.
        val latitude = localRepo?.getUserLocation()?.get(1) ?: 0.0
        val longitude = localRepo?.getUserLocation()?.get(0) ?: 0.0

        // Passing this as the camera listener is how camera events reach the onCamera* methods
        // below.
        mapHelper = GoogleMapHelper(
            onCameraListener = this,
            map = map,
            resources = resources,
            myLat = latitude,
            myLng = longitude
        )
        // The helper is assigned before either callback, so isHelperReady already returns true
        // inside onHelperCreated and onMapReady.
        mapInit?.onHelperCreated()
        mapInit?.onMapReady()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Every branch below assigns options before MapView reads it at the end.
        lateinit var options: GoogleMapOptions
        arguments?.let {
            // The "MapOptions" key is the one onInflate writes; a parcel stored under it is taken
            // as non-null.
            if (it.containsKey("MapOptions")) {
                options = it.getParcelable<GoogleMapOptions>("MapOptions")!!
            } else {
                options = GoogleMapOptions()
                val builder = CameraPosition.builder()
                val latitude = localRepo?.getUserLocation()?.get(1) ?: 0.0
                val longitude = localRepo?.getUserLocation()?.get(0) ?: 0.0
                // With no stored location this centres the camera on 0.0, 0.0 at zoom 9.
                builder.target(LatLng(latitude, longitude)).zoom(9f)
                options.camera(builder.build())
            }
        } ?: run {
            options = GoogleMapOptions()
            val builder = CameraPosition.builder()

            val latitude = localRepo?.getUserLocation()?.get(1) ?: 0.0
            val longitude = localRepo?.getUserLocation()?.get(0) ?: 0.0


            builder.target(LatLng(latitude, longitude)).zoom(9f)
            options.camera(builder.build())
        }
        // A MapView built in code gets no lifecycle on its own, which is why each lifecycle
        // override below forwards to it.
        mapView = MapView(requireContext(), options)
        return mapView
    }





    /**
     * Dropping the helper here covers the case where onDestroyView did not run first.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mapHelper != null) {
            mapHelper = null
        }
    }

    /**
     * The view is destroyed and its reference cleared, so later lifecycle calls skip it; the
     * helper goes too because it holds the map from this view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (mapView != null) {
            mapView!!.onDestroy()
            mapView = null
        }
        if (mapHelper != null) {
            mapHelper = null
        }
    }

    /**
     * This runs when the fragment is declared in a layout, before onCreateView, so the
     * attribute-derived options reach the arguments in time.
     */
    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        val options = GoogleMapOptions.createFromAttributes(context, attrs)
        val bundle = Bundle()
        bundle.putParcelable("MapOptions", options)
        setArguments(bundle)
    }

    /**
     * Each forwarding override checks mapView, so calls after onDestroyView do nothing.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        if (mapView != null) {
            mapView!!.onLowMemory()
        }
    }

    override fun onPause() {
        super.onPause()
        if (mapView != null) {
            mapView!!.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (mapView != null) {
            mapView!!.onResume()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (mapView != null) {
            mapView!!.onSaveInstanceState(outState)
        }
    }

    override fun onStart() {
        super.onStart()
        if (mapView != null) {
            mapView?.onStart()
        }
    }

    override fun onStop() {
        super.onStop()
        if (mapView != null) {
            mapView?.onStop()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // onCreate must reach the MapView before getMapAsync; if anything here throws, it is
        // swallowed, onMapReady never runs, and mapHelper stays null.
        try {
            mapView?.onCreate(savedInstanceState)
            MapsInitializer.initialize(requireContext())
            mapView?.getMapAsync(this)

        } catch (ex: Exception) {
        }

    }

    /**
     * The reason code from Google Maps is passed to mapInit unchanged.
     */
    override fun onCameraMoveStarted(reason: Int) {
        mapInit?.cameraMoveStarted(reason)
    }

    override fun onCameraMove() {
        mapInit?.cameraMove()
    }

    override fun onCameraMoveCanceled() {
        mapInit?.cameraMoveCanceled()
    }

    override fun onCameraIdle() {
        mapInit?.cameraIdle()
    }

    /**
     * Custom Functions
     */

    override fun onMapLoaded() {

    }

    /**
     * Throws a NullPointerException if called before onMapReady or after the view is destroyed, so
     * callers should check isHelperReady first.
     */
    override fun getCameraLatLng(): Array<Double> {
        return mapHelper?.getCameraLatLng()!!
    }

    override fun detachCameraListeners() {
        mapHelper?.detachCameraListeners()
    }

    override fun attachCameraListeners() {
        mapHelper?.attachCameraListeners()
    }

    override fun moveCameraTo(
        latLng: Array<Double>,
        topPadding: Int,
        bottomPadding: Int,
        leftPadding: Int,
        rightPadding: Int,
    ) {
        mapHelper?.moveCameraTo(latLng, topPadding, bottomPadding, leftPadding, rightPadding)
    }

    override fun fitBounds(paths: ArrayList<Array<Double>?>, padding: Int, bottom_padding: Int) {
        mapHelper?.fitBounds(paths, padding, bottom_padding)
    }

    override fun addMarker(marker: MovableMarkerModel): QMarker? {
        return mapHelper?.addMarker(marker)
    }

    /**
     * This is the check callers use to tell whether the delegating methods will do anything.
     */
    override fun isHelperReady(): Boolean {
        return mapHelper != null
    }

    override fun addMarkerWithIcon(
        m: QMarker,
        icon: Bitmap
    ): QMarker? {
        return mapHelper?.addMarkerWithIcon(m, icon)
    }

    override fun moveMarker(model: MovableMarkerModel, endLat: Double, endLng: Double) {
        mapHelper?.moveMarker(model, endLat, endLng)
    }

    override fun cancelMarkerAnimation(markerModel: MovableMarkerModel) {
        // Any exception during removal or cleanup is ignored, so a failure partway leaves the
        // remaining steps undone.
        try {
            mapHelper?.removeQMarker(markerModel)
            // The pending animation is stopped even when the map is not ready
            markerModel.handler?.let { handler ->
                markerModel.runnable?.let { handler.removeCallbacks(it) }
            }
            // The handler and runnable references are cleared, so this model holds no pending
            // posting after cancellation.
            markerModel.handler = null
            markerModel.runnable = null
            // Only update listeners are removed; the animator itself is not cancelled here.
            markerModel.animator?.removeAllUpdateListeners()
        } catch (ex: Exception) {
        }
    }

    /**
     * Unlike cancelMarkerAnimation, this only removes the marker and leaves any animation state on
     * the model as it was.
     */
    override fun removeQMarker(markerModel: QMarker) {
        mapHelper?.removeQMarker(markerModel)
    }

    override fun clearMap() {
        mapHelper?.clearMap()
    }

}
