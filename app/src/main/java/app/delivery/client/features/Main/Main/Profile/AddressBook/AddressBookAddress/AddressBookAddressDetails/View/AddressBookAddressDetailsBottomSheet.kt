package app.delivery.client.features.Main.Main.Profile.AddressBook.AddressBookAddress.AddressBookAddressDetails.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.delivery.client.Model.AddressBookModel
import app.delivery.client.R
import app.delivery.client.core.Utils.AndroidUtilities
import app.delivery.client.core.extension.observe
import app.delivery.client.core.parents.BaseBottomSheetDialog
import app.delivery.client.features.Main.Main.Profile.AddressBook.AddressBookAddress.AddressBookAddressDetails.ViewModel.AddressBookAddressDetailsViewModel

/**
 * Saves a detailed address in the address book, new or edited, showing only that it works on it;
 * once saved, the address book shows again; a refusal is shown and the sheet closes.
 */
class AddressBookAddressDetailsBottomSheet() : BaseBottomSheetDialog() {

    private var address: AddressBookModel? = null
    private var isEdit = false

    /**
     * Only this constructor sets the address. A sheet the system remakes gets the empty one, so
     * address stays null.
     */
    constructor(address: AddressBookModel, isEdit: Boolean) : this() {
        this.address = address
        this.isEdit = isEdit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().addressBookAddressDetailsComponent().inject(this)
        super.onCreate(savedInstanceState)
        // Not cancelable, so the sheet cannot be closed by the user while the save runs.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.loading_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system without its address: nothing to save.
        val address = address ?: return dismissAllowingStateLoss()
        val viewModel = ViewModelProvider(this, viewModelFactory)[AddressBookAddressDetailsViewModel::class.java]
        // Success leaves by navigating up from the host screen, not by dismissing this sheet.
        viewModel.observe(viewLifecycleOwner, viewModel.addressSaved) { findNavController().navigateUp() }
        viewModel.observe(viewLifecycleOwner, viewModel.saveError) {
            AndroidUtilities.showToast(requireContext(), it)
            dismiss()
        }
        // Saved only on first creation, so one sheet never sends the request twice.
        if (savedInstanceState == null) viewModel.saveAddress(address, isEdit)
    }
}
