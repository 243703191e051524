package app.delivery.client.features.Main.Main.Profile.AddressBook.View

import android.os.Bundle
import app.delivery.client.features.Main.Main.Profile.AddressBook.ViewModel.AddressBookViewModel
import app.delivery.client.core.Utils.Dialog.ProgressDialog
import app.delivery.client.core.parents.BaseFragment

class AddressBookFragment : BaseFragment() {

    var progressDialog: ProgressDialog? = null
    var viewModel: AddressBookViewModel? = null
    /** True while a page of addresses is loading; the page last asked for. */
    var isLoading = false
    var currentPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().addressBookComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
