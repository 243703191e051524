/*
 * Plugs the two on-demand cancel use cases into the overridable steps of CancelReasonViewModel.
 * One step fetches the reasons and the other sends the cancellation.
 */
package app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.OndemandOrderCancelReason.ViewModel

import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.OndemandOrderCancelReason.Usecase.OndemandOrderCancelReasonUsecase
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.OndemandOrderCancelReason.Usecase.SendOndemandOrderCancelReasonUsecase
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.PickupDeliveryOrderCancel.ViewModel.CancelReasonViewModel
import javax.inject.Inject

class OndemandCancelReasonViewModel @Inject constructor(
    private val ondemandOrderCancelReasonUsecase: OndemandOrderCancelReasonUsecase,
    private val sendOndemandOrderCancelReasonUsecase: SendOndemandOrderCancelReasonUsecase
) : CancelReasonViewModel() {

    /**
     * The return type is inferred from the use case: a UsecaseResult holding an ArrayList of
     * CancelReasonModel.
     */
    override suspend fun fetchReasons() = ondemandOrderCancelReasonUsecase.execute()

    /**
     * Forwards the id, reason id and text unchanged and returns the server's message as a
     * UsecaseResult.
     */
    override suspend fun cancel(orderId: String, reasonId: String, reason: String) =
        sendOndemandOrderCancelReasonUsecase.execute(orderId, reasonId, reason)
}
