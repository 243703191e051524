package app.delivery.client.features.Main.NewOrder.AddEditAddress.View

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.delivery.client.Model.AddressDetailsModel
import app.delivery.client.Model.MessageEvent
import app.delivery.client.Model.NewOrderAddressModel
import app.delivery.client.Model.ServiceModel
import app.delivery.client.Model.ServiceSettingModel
import app.delivery.client.core.Map.AddressMapFragment
import app.delivery.client.core.extension.observe
import app.delivery.client.features.Main.NewOrder.AddEditAddress.ViewModel.AddEditAddressViewModel
import app.delivery.client.features.Main.NewOrder.AddressDetails.View.AddressDetailsBottomSheet
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Adds an address to the order being made, or edits the one given ("address", JSON, as
 * NewOrderFragment.onAddressClick puts it), with the arguments "addressType", "position",
 * "orderType" and "isAddressDetailsActive": placed on the map, detailed in the
 * details sheet with the service's settings when the service takes details, then posted back
 * (sticky MessageEvent "address", a NewOrderAddressModel) as this screen closes.
 */
class AddEditAddressFragment : AddressMapFragment() {

    /**
     * Assigned in onViewCreated before super.onViewCreated; until then searchOnMap does nothing.
     */
    var viewModel: AddEditAddressViewModel? = null
    /** The order's service, as the new-order screen posts it (MessageEvent "service"). */
    var service: ServiceModel? = null
    /** The address edited: the map opens at it, and its details are kept. */
    private val editedAddress: NewOrderAddressModel?
        get() = arguments?.getString("address")?.let { Gson().fromJson(it, NewOrderAddressModel::class.java) }

    /**
     * Null when adding rather than editing an address.
     */
    override val startLatLng get() = editedAddress?.coordinates
    /** The address's type: the order's first address (position 0) is its pickup, 10. */
    private val addressType get() = requireArguments().run { if (getInt("position") == 0) 10 else getInt("addressType") }

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().addEditAddressComponent().inject(this)
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole life rather than the view's. Being sticky, the last
        // "service" event is delivered as soon as it registers.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(sticky = true)
    fun onMessageEvent(event: MessageEvent) {
        // Only "service" events are read; every other action type is ignored.
        if (event.actionType == "service") service = event.event as ServiceModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val model = ViewModelProvider(this, viewModelFactory())[AddEditAddressViewModel::class.java]
        model.observe(viewLifecycleOwner, model.placeNameResult, ::handlePlaceName)
        viewModel = model
        super.onViewCreated(view, savedInstanceState)
    }

    override fun searchOnMap(latLng: Array<Double>) {
        viewModel?.searchOnMap(latLng)
    }

    override fun onConfirm() {
        val args = requireArguments()
        // Editing keeps the edited address's details but takes the current type. A new address
        // starts with only its type, the place name and an empty phone number.
        val details = editedAddress?.run {
            AddressDetailsModel(addressType, placeName, fullName, buildingBlock, floor, room, email, description, addressDetail, phone)
        } ?: AddressDetailsModel(type = addressType, address = placeName, phoneNumber = "")
        if (args.getBoolean("isAddressDetailsActive")) {
            // With no service posted, the sheet gets default settings.
            AddressDetailsBottomSheet(details, service?.setting ?: ServiceSettingModel(), this, args.getString("orderType", ""))
                .show(childFragmentManager, "")
        } else {
            getSelectAddressData(details)
        }
    }

    override fun getSelectAddressData(addressDetailsModel: AddressDetailsModel) {
        val args = requireArguments()
        val address = with(addressDetailsModel) {
            // placeLatLng must be set by now; a null throws. Every other missing field becomes an
            // empty string.
            NewOrderAddressModel(
                addressType, "", address ?: "", placeLatLng!!, fullName ?: "", phoneNumber ?: "",
                block ?: "", floor ?: "", room ?: "", email ?: "", args.getInt("position"), 0, 0L,
                addressDescription ?: "", note ?: ""
            )
        }
        // Sticky, so the receiver gets the address even if it registers after the post.
        EventBus.getDefault().postSticky(MessageEvent(actionType = "address", event = address))
        // Navigates up only after the post, so the address is waiting when the previous screen
        // returns.
        findNavController().navigateUp()
    }
}
