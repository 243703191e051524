/*
 * Fetches the list of cancellation reasons for pickup-delivery orders and wraps the repository's
 * answer as a UsecaseResult.
 */
package app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.PickupDeliveryOrderCancel.Usecase

import app.delivery.client.Repository.PickupDeliveryOrder.PickupDeliveryOrderRepo
import app.delivery.client.core.parents.BaseUseCase
import app.delivery.client.Model.CancelReasonModel
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.core.parents.Result.toUsecaseResult
import javax.inject.Inject

class PickupDeliveryOrderCancelReasonUsecase @Inject constructor(
    private val pickupDeliveryOrderRepo: PickupDeliveryOrderRepo
) : BaseUseCase() {

    /**
     * Takes no arguments, so the same reason list is asked for whatever the order; the cancel
     * dialog asks through its view model each time its view is made.
     */
    suspend fun execute(): UsecaseResult<ArrayList<CancelReasonModel>> =
        pickupDeliveryOrderRepo.getCancelReasons().toUsecaseResult()
}
