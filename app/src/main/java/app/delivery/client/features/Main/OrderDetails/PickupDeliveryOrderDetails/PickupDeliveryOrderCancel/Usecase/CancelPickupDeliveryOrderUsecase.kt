/*
 * Cancels a pickup-delivery order on the server and hands the repository's answer to callers as a
 * UsecaseResult, the form the cancel view model branches on.
 */
package app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.PickupDeliveryOrderCancel.Usecase

import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.PickupDeliveryOrder.PickupDeliveryOrderRepo
import app.delivery.client.core.Date.QCalendar
import app.delivery.client.core.parents.BaseUseCase
import app.delivery.client.Model.PickupDeliveryOrderModel
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.core.parents.Result.toUsecaseResult
import javax.inject.Inject

/**
 * PickupDeliveryOrderCancelViewModel calls execute with the order id, the chosen reason id, which
 * is "" when no row was tapped, and whatever text the customer typed.
 */
class CancelPickupDeliveryOrderUsecase @Inject constructor(
    private val pickupDeliveryOrderRepo: PickupDeliveryOrderRepo,
    private val customerLocalRepo: CustomerLocalRepo,
    private val qCalendar: QCalendar
) : BaseUseCase() {

    /** Cancels the order for the reason reasonId; the order as it is now. */
    suspend fun execute(orderId: String, reasonId: String, reason: String): UsecaseResult<PickupDeliveryOrderModel> =
        pickupDeliveryOrderRepo.cancelOrder(orderId, reasonId, reason).toUsecaseResult()
}
