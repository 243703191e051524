package app.delivery.client.features.Main.Main.Profile.AddressBook.AddressBookAddress.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseFragment

class AddressBookAddressFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().addressBookAddressComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
