/*
 * Runs the add-card and payment-method-list use cases in coroutines and posts each outcome to
 * LiveData for the view to observe. addCard posts its success string to addCardResult. For
 * network, server and unexpected HTTP failures, it posts the whole OperationError to addCardError.
 * getPaymentMethods posts the list to paymentMethods. Stripe error messages go to stripeError, and
 * the other three failure kinds go to paymentMethodsError. Error types that none of these branches
 * match post nothing, so observers get no signal for them.
 */
package app.delivery.client.features.Main.Payment.AddCard.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.delivery.client.GlobalUsecase.AddPaymentMethodUsecase
import app.delivery.client.GlobalUsecase.GetPaymentMethodsUsecase
import app.delivery.client.Model.PaymentMethodModel
import app.delivery.client.core.exception.Failure
import app.delivery.client.core.exception.HttpApiError
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.core.parents.Result.OperationError
import app.delivery.client.core.parents.Result.UsecaseResult
import kotlinx.coroutines.launch
import javax.inject.Inject

class AddCardViewModel @Inject constructor(private val addPaymentMethodUsecase: AddPaymentMethodUsecase,
                       private val getPaymentMethodsUsecase: GetPaymentMethodsUsecase) : BaseViewModel() {

    val paymentMethods = MutableLiveData<List<PaymentMethodModel>>()
    val paymentMethodsError = MutableLiveData<String>()
    /**
     * Unlike the other error fields, this holds the whole OperationError rather than only its
     * message, so the observer can check the failure type.
     */
    val addCardError = MutableLiveData<OperationError>()
    val addCardResult = MutableLiveData<String>()
    val stripeError = MutableLiveData<String>()
    fun addCard(){
        // viewModelScope runs on the main dispatcher, which lets the results be assigned with
        // value instead of postValue. The work is cancelled when the view model is cleared.
        viewModelScope.launch {
            val useCaseResult = addPaymentMethodUsecase.execute()
            when(useCaseResult){
                is UsecaseResult.Success -> addCardResult.value = useCaseResult.data
                is UsecaseResult.Error -> {
                    val error = useCaseResult.error
                    when(error.errorType){
                        is Failure.NetworkConnection -> addCardError.value = error
                        is Failure.ServerError -> addCardError.value = error
                        is HttpApiError.NoPredicted -> addCardError.value = error
                        else -> {}
                    }
                }
            }
        }
    }

    fun getPaymentMethods(){
        viewModelScope.launch {
            val useCaseResult = getPaymentMethodsUsecase.execute()
            when(useCaseResult){
                is UsecaseResult.Success -> paymentMethods.value = useCaseResult.data!!
                is UsecaseResult.Error -> {
                    val error = useCaseResult.error
                    // Stripe failures have their own LiveData so the view can handle them apart
                    // from connection and server errors.
                    when(error.errorType){
                        is HttpApiError.StripeError -> stripeError.value = error.message
                        is Failure.NetworkConnection -> paymentMethodsError.value = error.message
                        is Failure.ServerError -> paymentMethodsError.value = error.message
                        is HttpApiError.NoPredicted -> paymentMethodsError.value = error.message
                        else -> {}
                    }
                }
            }
        }
    }
}
