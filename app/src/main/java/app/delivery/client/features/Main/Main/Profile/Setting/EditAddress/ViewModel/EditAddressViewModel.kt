/*
 * Connects the address dialog to its use cases. getAddress reads the stored address synchronously,
 * and editAddress runs the save in viewModelScope and publishes the outcome on one of two
 * LiveData.
 */
package app.delivery.client.features.Main.Main.Profile.Setting.EditAddress.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.delivery.client.core.parents.Result.OperationError
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.GlobalUsecase.GetCustomerAddressUsecase
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.Main.Main.Profile.Setting.EditAddress.Usecase.EditAddressUsecase
import javax.inject.Inject

class EditAddressViewModel @Inject constructor(
    private val editAddressUsecase: EditAddressUsecase,
    private val getCustomerAddressUsecase: GetCustomerAddressUsecase
) : BaseViewModel() {

    /** The server's message once the address is saved, or why it wasn't. */
    val editSuccess = MutableLiveData<String>()
    /**
     * Holds a refusal, either a validation error or the server's; the dialog turns it into its
     * error text.
     */
    val editError = MutableLiveData<OperationError>()

    fun getAddress(): String = getCustomerAddressUsecase.invoke()

    fun editAddress(address: String) {
        // viewModelScope cancels the save if the view model is cleared, and it runs on the main
        // thread, so setting value directly below is allowed.
        viewModelScope.launch {
            when (val result = editAddressUsecase.invoke(address)) {
                is UsecaseResult.Success -> editSuccess.value = result.data
                is UsecaseResult.Error -> editError.value = result.error
            }
        }
    }
}
