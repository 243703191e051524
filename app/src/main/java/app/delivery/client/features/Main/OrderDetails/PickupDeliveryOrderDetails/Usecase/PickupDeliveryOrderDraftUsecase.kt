/*
 * Returns a pickup-delivery order to draft on the server and hands back the updated order as a
 * UsecaseResult.
 */
package app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.Usecase

import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.PickupDeliveryOrder.PickupDeliveryOrderRepo
import app.delivery.client.core.Date.QCalendar
import app.delivery.client.core.parents.BaseUseCase
import app.delivery.client.Model.PickupDeliveryOrderModel
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.core.parents.Result.toUsecaseResult
import javax.inject.Inject

/**
 * Reached through the details view model from the fragment's draftOrder callback, which covers the
 * screen with its loading view until an observer hides it.
 */
class PickupDeliveryOrderDraftUsecase @Inject constructor(
    private val customerLocalRepo: CustomerLocalRepo,
    private val pickupDeliveryOrderRepo: PickupDeliveryOrderRepo,
    private val qCalendar: QCalendar
) : BaseUseCase() {

    /** Turns the confirmed order back into a draft; the order as it is now. */
    suspend fun execute(orderId: String): UsecaseResult<PickupDeliveryOrderModel> =
        pickupDeliveryOrderRepo.draftOrder(orderId).toUsecaseResult()
}
