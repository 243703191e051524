package app.delivery.client.core.Map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import app.delivery.client.Interfaces.IGetSelectAddressInfo
import app.delivery.client.Model.SearchAddressModel
import app.delivery.client.R
import app.delivery.client.core.parents.BaseFragment
import app.delivery.client.features.MainActivity.di.MainActivityModule

/**
 * A screen that places an address on the app's map (MainActivity's component's map()): each time
 * the camera stops, the place under the pin is named, and confirm hands it on (onConfirm).
 */
abstract class AddressMapFragment : BaseFragment(), MapInitListener, IGetSelectAddressInfo {

    var map: Map? = null
    /** The point under the pin, [lng, lat], and its name, once named. */
    var placeLatLng: Array<Double>? = null
    var placeName: String? = null
    private var addressTextView: TextView? = null
    private var confirmButton: View? = null

    /** Where the camera opens, [lng, lat]; null for the map's own start. */
    open val startLatLng: Array<Double>? get() = null

    /** Asks the name of the place at latLng; handlePlaceName takes the answer. */
    abstract fun searchOnMap(latLng: Array<Double>)

    abstract fun onConfirm()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_address_map, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addressTextView = view.findViewById(R.id.mapAddressTextView)
        confirmButton = view.findViewById<View>(R.id.confirmLocationButton).apply { setOnClickListener { onConfirm() } }
        view.findViewById<View>(R.id.mapBackImageView).setOnClickListener { findNavController().navigateUp() }
        // mapInit is set before the map is added, so the map's first callbacks already reach this
        // screen.
        map = appComponent().mainActivityComponent(MainActivityModule()).map().also {
            it.mapInit = this
            childFragmentManager.beginTransaction().replace(R.id.mapContainer, it).commit()
        }
    }

    /** Shows the name of the place under the pin; it can be confirmed from then on. */
    fun handlePlaceName(place: SearchAddressModel) {
        placeName = place.getAddress()
        addressTextView?.text = placeName
        confirmButton?.isEnabled = true
    }

    override fun onMapReady() {
        // Without startLatLng, the current centre is named at once instead of waiting for a camera
        // move.
        startLatLng?.let { map?.moveCameraTo(it, 0, 0, 0, 0) } ?: cameraIdle()
    }

    override fun cameraMoveStarted(reason: Int) {
        // Confirm stays off from the start of a move until handlePlaceName names the new spot, so
        // a stale name cannot be confirmed.
        confirmButton?.isEnabled = false
    }

    override fun cameraIdle() {
        // Throws when map is unset or its helper is not ready. placeLatLng changes at once, while
        // placeName waits for the answer, so the two can differ in between.
        map!!.getCameraLatLng().let {
            placeLatLng = it
            searchOnMap(it)
        }
    }

    override fun onMapStopped() {}

    override fun onHelperCreated() {}

    override fun cameraMove() {}

    override fun cameraMoveCanceled() {}
}
