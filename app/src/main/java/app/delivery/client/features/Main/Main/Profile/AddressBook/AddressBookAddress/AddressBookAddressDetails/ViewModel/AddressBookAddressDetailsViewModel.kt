package app.delivery.client.features.Main.Main.Profile.AddressBook.AddressBookAddress.AddressBookAddressDetails.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.delivery.client.Model.AddressBookModel
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.features.Main.Main.Profile.AddressBook.AddressBookAddress.usecase.AddressBookAddAddressUsecase
import app.delivery.client.features.Main.Main.Profile.AddressBook.AddressBookAddress.usecase.AddressBookEditAddressUsecase
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Sends an address book save as add or edit. Both report to the same two fields, so observers do
 * not tell the two apart.
 */
class AddressBookAddressDetailsViewModel @Inject constructor(
    private val addressBookAddAddressUsecase: AddressBookAddAddressUsecase,
    private val addressBookEditAddressUsecase: AddressBookEditAddressUsecase
) : BaseViewModel() {

    /** The address as the server saved it. */
    val addressSaved = MutableLiveData<AddressBookModel>()
    /** Why it was not saved. */
    val saveError = MutableLiveData<String>()

    /** Saves address in the book: a new one, or in place of the one of its id when edit. */
    fun saveAddress(address: AddressBookModel, edit: Boolean) {
        viewModelScope.launch {
            val result = if (edit) addressBookEditAddressUsecase.invoke(address)
            else addressBookAddAddressUsecase.invoke(address)
            when (result) {
                is UsecaseResult.Success -> addressSaved.value = result.data
                is UsecaseResult.Error -> saveError.value = result.error.message
            }
        }
    }
}
