package app.delivery.client.features.Main.Main.Profile.Setting.EditPass.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.delivery.client.core.exception.ValidationError
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.features.Main.Main.Profile.Setting.EditPass.Usecase.EditPassUsecase
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Sorts each password result into one of five LiveData, so each dialog field can show its own
 * error.
 */
class ChangePassViewModel @Inject constructor(
    private val editPassUsecase: EditPassUsecase
) : BaseViewModel() {

    /** Messages for the field that was refused, one LiveData a field. */
    val oldPassError = MutableLiveData<String>()
    /**
     * Filled when the new password is too short.
     */
    val passError = MutableLiveData<String>()
    /**
     * Filled when the repeated password does not match.
     */
    val repeatPassError = MutableLiveData<String>()
    /** The server's message once the password has changed. */
    val changePassSuccess = MutableLiveData<String>()
    /** Why the server didn't change the password. */
    val changePassError = MutableLiveData<String>()

    /** Every call ends in exactly one of the five LiveData above. */
    fun changePassword(oldPassword: String, password: String, repeatPassword: String) {
        // viewModelScope runs on the main dispatcher, so value can be set directly; the call is
        // cancelled if the model is cleared.
        viewModelScope.launch {
            // The error type decides the target. The three local checks go to their own field; any
            // other error, from the server included, goes to changePassError.
            when (val result = editPassUsecase.invoke(oldPassword, password, repeatPassword)) {
                is UsecaseResult.Success -> changePassSuccess.value = result.data
                is UsecaseResult.Error -> when (result.error.errorType) {
                    is ValidationError.OldPasswordInvalid -> oldPassError.value = result.error.message
                    is ValidationError.PasswordInvalid -> passError.value = result.error.message
                    is ValidationError.RepeatPasswordInvalid -> repeatPassError.value = result.error.message
                    else -> changePassError.value = result.error.message
                }
            }
        }
    }
}
