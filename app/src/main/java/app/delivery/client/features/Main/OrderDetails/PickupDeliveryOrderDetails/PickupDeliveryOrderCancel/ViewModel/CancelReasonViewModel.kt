/*
 * Holds what a cancel-reason dialog observes and runs the two requests behind it. A subclass
 * supplies fetchReasons and cancel; getReasons and cancelOrder run them in viewModelScope. Each
 * outcome goes to exactly one of a pair of LiveData fields, the success field or its error field,
 * which the dialog observes.
 */
package app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.PickupDeliveryOrderCancel.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.delivery.client.Model.CancelReasonModel
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.core.parents.Result.OperationError
import app.delivery.client.core.parents.Result.UsecaseResult
import kotlinx.coroutines.launch

/**
 * What a cancel-reason dialog shows and asks, through the use cases of an order's kind: the
 * reasons, and the cancellation for one.
 */
abstract class CancelReasonViewModel : BaseViewModel() {

    /**
     * Set on a successful fetch; the dialog builds a new adapter from each value.
     */
    val reasons = MutableLiveData<ArrayList<CancelReasonModel>>()
    val reasonsError = MutableLiveData<OperationError>()
    /** The server's answer once the order is cancelled. */
    val cancelledOrder = MutableLiveData<Any>()
    val cancelError = MutableLiveData<OperationError>()

    /**
     * Implemented per order kind by calling that kind's use cases.
     */
    protected abstract suspend fun fetchReasons(): UsecaseResult<ArrayList<CancelReasonModel>>

    protected abstract suspend fun cancel(orderId: String, reasonId: String, reason: String): UsecaseResult<Any>

    /**
     * Each call launches its own coroutine, cancelled when the view model is cleared;
     * viewModelScope runs on the main thread, so setting value directly is allowed.
     */
    fun getReasons() {
        viewModelScope.launch {
            when (val result = fetchReasons()) {
                is UsecaseResult.Success -> reasons.value = result.data
                is UsecaseResult.Error -> reasonsError.value = result.error
            }
        }
    }

    /**
     * On success the cancelled order is published as Any, which the dialog uses only as a signal
     * to refresh and close.
     */
    fun cancelOrder(orderId: String, reasonId: String, reason: String) {
        viewModelScope.launch {
            when (val result = cancel(orderId, reasonId, reason)) {
                is UsecaseResult.Success -> cancelledOrder.value = result.data
                is UsecaseResult.Error -> cancelError.value = result.error
            }
        }
    }
}
