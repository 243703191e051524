package app.delivery.client.features.Main.Main.Profile.AddressBook.AddressBookAddress.AddressBookAddressDetails.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseBottomSheetDialog

class AddressBookAddressDetailsBottomSheet : BaseBottomSheetDialog() {

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().addressBookAddressDetailsComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
