/*
 * Binds the cancel-reason view model to the pickup-delivery use cases: reasons come from
 * PickupDeliveryOrderCancelReasonUsecase and cancellation from CancelPickupDeliveryOrderUsecase.
 */
package app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.PickupDeliveryOrderCancel.ViewModel

import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.PickupDeliveryOrderCancel.Usecase.CancelPickupDeliveryOrderUsecase
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.PickupDeliveryOrderCancel.Usecase.PickupDeliveryOrderCancelReasonUsecase
import javax.inject.Inject

class PickupDeliveryOrderCancelViewModel @Inject constructor(
    private val pickupDeliveryOrderCancelReasonUsecase: PickupDeliveryOrderCancelReasonUsecase,
    private val cancelPickupDeliveryOrderUsecase: CancelPickupDeliveryOrderUsecase
) : CancelReasonViewModel() {

    override suspend fun fetchReasons() = pickupDeliveryOrderCancelReasonUsecase.execute()

    /**
     * The inferred return type is UsecaseResult<PickupDeliveryOrderModel>; the base class
     * publishes its data as Any in cancelledOrder.
     */
    override suspend fun cancel(orderId: String, reasonId: String, reason: String) =
        cancelPickupDeliveryOrderUsecase.execute(orderId, reasonId, reason)
}
