package app.delivery.client.features.Main.Main.Profile.AddressBook.ViewModel

import app.delivery.client.GlobalUsecase.GetAddressBookList
import app.delivery.client.GlobalUsecase.GetCustomerTypeUsecase
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.Main.Main.Profile.AddressBook.Usecase.AddressBookDefaultPickupUsecase
import app.delivery.client.features.Main.Main.Profile.AddressBook.Usecase.AddressBookDeleteAddressUsecase
import javax.inject.Inject

class AddressBookViewModel @Inject constructor(
    private val getAddressBookList: GetAddressBookList,
    private val addressBookDeleteAddressUsecase: AddressBookDeleteAddressUsecase,
    private val addressBookDefaultPickupUsecase: AddressBookDefaultPickupUsecase,
    private val getCustomerTypeUsecase: GetCustomerTypeUsecase
) : BaseViewModel() {

    fun getAddressBook(page: Int) {
    }

    /** Deletes the saved address id at the server. */
    fun deleteAddress(id: String) {
    }
}
