package app.delivery.client.features.Main.AddBalance.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.delivery.client.GlobalUsecase.AccountInfousecase
import app.delivery.client.GlobalUsecase.GetBalanceUsecase
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.features.Main.AddBalance.Usecase.PaymentUsecase
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Tops up the balance and reads it again. Results reach the dialog through the three LiveData
 * fields, which are set from viewModelScope on the main thread.
 */
class AddBalanceViewModel @Inject constructor(
    private val paymentUsecase: PaymentUsecase,
    private val accountInfousecase: AccountInfousecase,
    private val getBalanceUsecase: GetBalanceUsecase
) : BaseViewModel() {

    /** The balance, each time it is read again from the server. */
    val balanceLiveData = MutableLiveData<Double>()
    /** Whether a top-up was paid. */
    val addBalanceLiveData = MutableLiveData<Boolean>()
    /** Why a top-up was refused. */
    val addBalanceErrorLiveData = MutableLiveData<String>()

    /** The balance as last kept on the device. */
    fun getBalance(): Double = getBalanceUsecase.repository.getBalance()

    /** Reads the account again; a failed read posts nothing. */
    fun requestBalance() {
        viewModelScope.launch {
            // Only a successful account read posts. The value posted is the balance kept on the
            // device, not a field of the result.
            if (accountInfousecase.invoke() is UsecaseResult.Success) balanceLiveData.value = getBalance()
        }
    }

    /**
     * On success, posts the payment result and then the balance kept on the device. On failure,
     * posts only the message and leaves balanceLiveData as it was.
     */
    fun addBalance(amount: Double) {
        viewModelScope.launch {
            when (val result = paymentUsecase.invoke(amount)) {
                is UsecaseResult.Success -> {
                    addBalanceLiveData.value = result.data
                    balanceLiveData.value = getBalance()
                }
                is UsecaseResult.Error -> addBalanceErrorLiveData.value = result.error.message
            }
        }
    }
}
