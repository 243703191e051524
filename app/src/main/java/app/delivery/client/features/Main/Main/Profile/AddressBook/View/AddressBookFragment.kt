package app.delivery.client.features.Main.Main.Profile.AddressBook.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseFragment

class AddressBookFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().addressBookComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
