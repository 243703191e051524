/*
 * Connects the e-mail dialog to its use cases. getEmail reads the stored address directly, and
 * editEmail runs the save in viewModelScope and sets editSuccess or editError from the result.
 */
package app.delivery.client.features.Main.Main.Profile.Setting.EditEmail.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.delivery.client.core.parents.Result.OperationError
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.GlobalUsecase.GetCustomerEmail
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.Main.Main.Profile.Setting.EditEmail.Usecase.EditEmailUsecase
import javax.inject.Inject

class EditEmailViewModel @Inject constructor(
    private val editEmailUsecase: EditEmailUsecase,
    private val getCustomerEmail: GetCustomerEmail
) : BaseViewModel() {

    /** The server's message once the address is saved, or why it wasn't. */
    val editSuccess = MutableLiveData<String>()
    /**
     * Either a validation refusal or the server's; the dialog shows its own text for the first and
     * the message for the second.
     */
    val editError = MutableLiveData<OperationError>()

    fun getEmail(): String = getCustomerEmail.invoke()

    fun editEmail(email: String) {
        viewModelScope.launch {
            // Setting value directly works here because viewModelScope runs on the main thread.
            when (val result = editEmailUsecase.invoke(email)) {
                is UsecaseResult.Success -> editSuccess.value = result.data
                is UsecaseResult.Error -> editError.value = result.error
            }
        }
    }
}
