/*
 * Runs the address-book requests for AddressBookFragment: page loads, pinning or unpinning the
 * default pickup, and deletes, each launched in viewModelScope. Results go out as values on
 * separate LiveData fields. A success carries only what the fragment needs to update its own list
 * in place: the page, the id with its new pin state, or the deleted id. The view model keeps no
 * list of its own. Pin and delete failures share actionError.
 */
package app.delivery.client.features.Main.Main.Profile.AddressBook.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.delivery.client.GlobalUsecase.GetAddressBookList
import app.delivery.client.GlobalUsecase.GetCustomerTypeUsecase
import app.delivery.client.Model.AddressBookModel
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.features.Main.Main.Profile.AddressBook.Usecase.AddressBookDefaultPickupUsecase
import app.delivery.client.features.Main.Main.Profile.AddressBook.Usecase.AddressBookDeleteAddressUsecase
import kotlinx.coroutines.launch
import javax.inject.Inject

class AddressBookViewModel @Inject constructor(
    private val getAddressBookList: GetAddressBookList,
    private val addressBookDeleteAddressUsecase: AddressBookDeleteAddressUsecase,
    private val addressBookDefaultPickupUsecase: AddressBookDefaultPickupUsecase,
    private val getCustomerTypeUsecase: GetCustomerTypeUsecase
) : BaseViewModel() {

    /** Each page of addresses asked for, empty past the last. */
    val addressBook = MutableLiveData<List<AddressBookModel>>()
    /** Why a page could not be had. */
    val addressBookError = MutableLiveData<String>()
    /** (id, pinned) once the server has pinned or unpinned that address. */
    val defaultPickupChanged = MutableLiveData<Pair<String, Boolean>>()
    /** The id of an address the server has deleted. */
    val addressDeleted = MutableLiveData<String>()
    /** Why a pin or delete was refused. */
    val actionError = MutableLiveData<String>()

    /**
     * page goes straight to GetAddressBookList; which page to ask for next is tracked by the
     * fragment's currentPage.
     */
    fun getAddressBook(page: Int) {
        viewModelScope.launch {
            when (val result = getAddressBookList.invoke(page)) {
                is UsecaseResult.Success -> addressBook.value = result.data
                is UsecaseResult.Error -> addressBookError.value = result.error.message
            }
        }
    }

    fun pinAddress(id: String) = setDefaultPickup(id, true)

    fun unpinAddress(id: String) = setDefaultPickup(id, false)

    /**
     * The use case returns Unit, so a success reports back the id and pinned state that were asked
     * for.
     */
    private fun setDefaultPickup(id: String, pinned: Boolean) {
        viewModelScope.launch {
            when (val result = addressBookDefaultPickupUsecase.invoke(id, pinned)) {
                is UsecaseResult.Success -> defaultPickupChanged.value = id to pinned
                is UsecaseResult.Error -> actionError.value = result.error.message
            }
        }
    }

    /**
     * As with pinning, a failure goes to actionError, so the fragment handles both kinds of
     * refusal in one place.
     */
    fun deleteAddress(id: String) {
        viewModelScope.launch {
            when (val result = addressBookDeleteAddressUsecase.invoke(id)) {
                is UsecaseResult.Success -> addressDeleted.value = id
                is UsecaseResult.Error -> actionError.value = result.error.message
            }
        }
    }
}
