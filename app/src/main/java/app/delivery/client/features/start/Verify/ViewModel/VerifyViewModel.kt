/*
 * Runs the verification use case on a coroutine and turns its result into one of two LiveData
 * values that VerifyFragment observes: verified gets the success data and verifyError gets the
 * error's message.
 */
package app.delivery.client.features.start.Verify.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.delivery.client.GlobalUsecase.GetCustomerPhoneUsecase
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.features.start.Verify.UseCase.ResendVerificationCodeUsecase
import app.delivery.client.features.start.Verify.UseCase.Verify
import kotlinx.coroutines.launch
import javax.inject.Inject

class VerifyViewModel @Inject constructor(
    private val verify: Verify,
    private val resendVerificationCodeUsecase: ResendVerificationCodeUsecase,
    private val getCustomerPhoneUsecase: GetCustomerPhoneUsecase
) : BaseViewModel() {

    /** The signed-in customer's id, once the code is accepted. */
    val verified = MutableLiveData<String>()
    val verifyError = MutableLiveData<String>()

    /** The phone the code was sent to. */
    fun phone(): String = getCustomerPhoneUsecase.invoke()

    fun verify(code: String) {
        // viewModelScope cancels the call if the view model is cleared; each tap starts its own
        // launch, and earlier ones keep running.
        viewModelScope.launch {
            when (val result = verify.invoke(code)) {
                is UsecaseResult.Success -> verified.value = result.data
                is UsecaseResult.Error -> verifyError.value = result.error.message
            }
        }
    }
}
