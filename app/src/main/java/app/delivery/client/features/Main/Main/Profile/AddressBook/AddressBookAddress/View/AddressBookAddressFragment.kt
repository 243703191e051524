/*
 * Runs the map step of adding or editing an address-book entry. AddressMapFragment supplies
 * placeName, and this fragment feeds place-name lookups to its view model. On confirm it opens the
 * details sheet with fields prefilled from the arguments, then turns the completed details into an
 * AddressBookModel handed to AddressBookAddressDetailsBottomSheet for saving.
 */
package app.delivery.client.features.Main.Main.Profile.AddressBook.AddressBookAddress.View

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.delivery.client.Model.AddressBookModel
import app.delivery.client.Model.AddressDetailsModel
import app.delivery.client.Model.ServiceSettingModel
import app.delivery.client.core.Map.AddressMapFragment
import app.delivery.client.core.extension.observe
import app.delivery.client.features.Main.Main.Profile.AddressBook.AddressBookAddress.AddressBookAddressDetails.View.AddressBookAddressDetailsBottomSheet
import app.delivery.client.features.Main.Main.Profile.AddressBook.AddressBookAddress.ViewModel.AddressBookAddressViewModel
import app.delivery.client.features.Main.NewOrder.AddressDetails.View.AddressDetailsBottomSheet

/**
 * Adds an address to the address book ("type" "add"), or edits the one the arguments hold ("edit",
 * with its fields as AddressBookActionListener puts them): placed on the map, detailed in the
 * details sheet, saved by AddressBookAddressDetailsBottomSheet.
 */
class AddressBookAddressFragment : AddressMapFragment() {

    var viewModel: AddressBookAddressViewModel? = null

    private val isEdit get() = arguments?.getString("type") == "edit"

    /**
     * Longitude comes first, then latitude. Adding returns null, and an edit whose arguments lack
     * those keys gets 0.0 from getDouble.
     */
    override val startLatLng: Array<Double>?
        get() = if (isEdit) arrayOf(requireArguments().getDouble("lng"), requireArguments().getDouble("lat")) else null

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().addressBookAddressComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val model = ViewModelProvider(this, viewModelFactory())[AddressBookAddressViewModel::class.java]
        model.observe(viewLifecycleOwner, model.placeNameResult, ::handlePlaceName)
        // Assigned before super.onViewCreated, so a searchOnMap call made while the base class
        // sets up already reaches the view model; before this line, searchOnMap does nothing.
        viewModel = model
        super.onViewCreated(view, savedInstanceState)
    }

    override fun searchOnMap(latLng: Array<Double>) {
        viewModel?.searchOnMap(latLng)
    }

    override fun onConfirm() {
        val args = requireArguments()
        // When adding, the arguments hold none of these keys, so each field starts as an empty
        // string.
        val details = AddressDetailsModel(
            10, placeName, args.getString("fullName", ""), args.getString("buildingBlock", ""),
            args.getString("floor", ""), args.getString("room", ""), args.getString("email", ""),
            args.getString("title", ""), args.getString("description", ""), args.getString("phone", "")
        )
        // The fragment itself is passed to the sheet, and getSelectAddressData below is the
        // override that takes the completed details.
        AddressDetailsBottomSheet(details, ServiceSettingModel(), this, "").show(childFragmentManager, "")
    }

    override fun getSelectAddressData(addressDetailsModel: AddressDetailsModel) {
        val args = requireArguments()
        val address = with(addressDetailsModel) {
            // id, placeId and code come from the arguments, so an edit keeps the entry's id while
            // an add leaves them empty. Null details become empty strings, and a missing
            // placeLatLng throws.
            AddressBookModel(
                id = args.getString("id", ""), title = note ?: "", address = address ?: "",
                coordinates = placeLatLng!!, placeId = args.getString("placeId", ""),
                buildingBlock = block ?: "", description = addressDescription ?: "", floor = floor ?: "",
                room = room ?: "", fullName = fullName ?: "", phone = phoneNumber ?: "", email = email ?: "",
                code = args.getString("code", "")
            )
        }
        // isEdit decides whether the sheet edits the entry with this id or adds a new one.
        AddressBookAddressDetailsBottomSheet(address, isEdit).show(childFragmentManager, "")
    }
}
