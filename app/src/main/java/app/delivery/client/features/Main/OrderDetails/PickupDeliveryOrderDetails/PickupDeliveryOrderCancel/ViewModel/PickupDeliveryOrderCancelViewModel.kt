package app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.PickupDeliveryOrderCancel.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.delivery.client.Model.CancelReasonModel
import app.delivery.client.Model.PickupDeliveryOrderModel
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.core.parents.Result.OperationError
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.PickupDeliveryOrderCancel.Usecase.CancelPickupDeliveryOrderUsecase
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.PickupDeliveryOrderCancel.Usecase.PickupDeliveryOrderCancelReasonUsecase
import javax.inject.Inject
import kotlinx.coroutines.launch

class PickupDeliveryOrderCancelViewModel @Inject constructor(
    private val pickupDeliveryOrderCancelReasonUsecase: PickupDeliveryOrderCancelReasonUsecase,
    private val cancelPickupDeliveryOrderUsecase: CancelPickupDeliveryOrderUsecase
) : BaseViewModel() {

    val reasons = MutableLiveData<ArrayList<CancelReasonModel>>()
    val reasonsError = MutableLiveData<OperationError>()
    /** The order as it is once cancelled. */
    val cancelledOrder = MutableLiveData<PickupDeliveryOrderModel>()
    val cancelError = MutableLiveData<OperationError>()

    fun getReasons() {
        viewModelScope.launch {
            when (val result = pickupDeliveryOrderCancelReasonUsecase.execute()) {
                is UsecaseResult.Success -> reasons.value = result.data
                is UsecaseResult.Error -> reasonsError.value = result.error
            }
        }
    }

    fun cancelOrder(orderId: String, reasonId: String, reason: String) {
        viewModelScope.launch {
            when (val result = cancelPickupDeliveryOrderUsecase.execute(orderId, reasonId, reason)) {
                is UsecaseResult.Success -> cancelledOrder.value = result.data
                is UsecaseResult.Error -> cancelError.value = result.error
            }
        }
    }
}
