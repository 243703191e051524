/*
 * Serves the payment method dialog. It loads the payment methods after reading the account again,
 * and changes a placed order's payment through the use case for its order type. Results reach the
 * dialog through LiveData, with errors reduced to their message strings. Balance and minimum
 * balance are read directly from the use cases' repositories, without a request.
 */
package app.delivery.client.features.Main.Payment.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.delivery.client.GlobalUsecase.AccountInfousecase
import app.delivery.client.GlobalUsecase.GetBalanceUsecase
import app.delivery.client.GlobalUsecase.GetCustomerMinimumBalanceUsecase
import app.delivery.client.GlobalUsecase.GetPaymentMethodsUsecase
import app.delivery.client.Model.PaymentCardInfoModel
import app.delivery.client.Model.PaymentMethodModel
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.UseCase.ChangeOndemandOrderPaymentType
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.Usecase.ChangePickupDeliveryOrderPaymentType
import kotlinx.coroutines.launch
import javax.inject.Inject

class PaymentViewModel @Inject constructor(
    private val getPaymentMethodsUsecase: GetPaymentMethodsUsecase,
    private val accountInfousecase: AccountInfousecase,
    private val getBalanceUsecase: GetBalanceUsecase,
    private val getCustomerMinimumBalanceUsecase: GetCustomerMinimumBalanceUsecase,
    private val changeOndemandOrderPaymentType: ChangeOndemandOrderPaymentType,
    private val changePickupDeliveryOrderPaymentType: ChangePickupDeliveryOrderPaymentType
) : BaseViewModel() {

    /**
     * Set only on success; a missing list is posted as empty.
     */
    val paymentMethods = MutableLiveData<List<PaymentMethodModel>>()
    val paymentMethodsError = MutableLiveData<String>()
    /**
     * Carries the payment type that was requested, not data from the server.
     */
    val paymentTypeChanged = MutableLiveData<String>()
    val paymentTypeError = MutableLiveData<String>()

    /** The account is read again first, so the balance shown with the list is the server's now. */
    fun getPaymentMethods() {
        viewModelScope.launch {
            // Its result is not checked, so the method list is fetched even if this read fails.
            accountInfousecase.invoke()
            // A success with no data posts an empty list, so the dialog still shows its cash and
            // add-card rows.
            when (val result = getPaymentMethodsUsecase.execute()) {
                is UsecaseResult.Success -> paymentMethods.value = result.data ?: listOf()
                is UsecaseResult.Error -> paymentMethodsError.value = result.error.message
            }
        }
    }

    /**
     * Read on the caller's thread from the repository, with no request of its own.
     */
    fun getBalance(): Double = getBalanceUsecase.repository.getBalance()

    fun getCustomerMinimumBalance(): Double = getCustomerMinimumBalanceUsecase.repository.getCustomerMinimumBalance()

    /** Pays the placed order of orderType ("Ondemand" or "PickupDelivery") with paymentType. */
    fun changePaymentType(orderType: String, orderId: String, paymentType: String, card: PaymentCardInfoModel?) {
        viewModelScope.launch {
            // Any orderType other than "Ondemand" goes to the pickup-delivery use case.
            val result = if (orderType == "Ondemand") changeOndemandOrderPaymentType.invoke(orderId, paymentType, card)
            else changePickupDeliveryOrderPaymentType.invoke(orderId, paymentType, card)
            // Either the requested type or the error message is posted, never both.
            when (result) {
                is UsecaseResult.Success -> paymentTypeChanged.value = paymentType
                is UsecaseResult.Error -> paymentTypeError.value = result.error.message
            }
        }
    }
}
