/*
 * Runs the send-code request off the UI thread and turns its result into one of two LiveData
 * values that the sign-in fragment observes.
 */
package app.delivery.client.features.start.SIgnIn.IndividualSignIn.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.features.start.SIgnIn.IndividualSignIn.UseCase.IndividualSignInUsecase
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Created through the injected factory with IndividualSignInUsecase.
 */
class IndividualSignInViewModel @Inject constructor(
    private val individualSignInUsecase: IndividualSignInUsecase
) : BaseViewModel() {

    /** The phone a code was sent to. */
    val codeSent = MutableLiveData<String>()
    /**
     * Message of the error the use case returned when the code could not be sent.
     */
    val signInError = MutableLiveData<String>()

    /**
     * Each call starts its own coroutine in viewModelScope, so repeated taps send repeated
     * requests, and all are cancelled when the view model is cleared.
     */
    fun signIn(phone: String) {
        viewModelScope.launch {
            // Exactly one of the two LiveData values is set per call, on the main thread, so
            // observers see it directly.
            when (val result = individualSignInUsecase.invoke(phone)) {
                is UsecaseResult.Success -> codeSent.value = result.data
                is UsecaseResult.Error -> signInError.value = result.error.message
            }
        }
    }
}
