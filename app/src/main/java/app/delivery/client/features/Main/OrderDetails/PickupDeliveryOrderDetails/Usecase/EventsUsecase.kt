/*
 * Fetches the event history of a pickup-delivery order and wraps the repository's answer as a
 * UsecaseResult.
 */
package app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.Usecase

import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.PickupDeliveryOrder.PickupDeliveryOrderRepo
import app.delivery.client.core.Date.QCalendar
import app.delivery.client.core.parents.BaseUseCase
import app.delivery.client.Model.OrderEventModel
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.core.parents.Result.toUsecaseResult
import javax.inject.Inject

/**
 * The details page asks for events through its view model on each bind and from its retry button,
 * then lists them one per line with date and title.
 */
class EventsUsecase @Inject constructor(
    private val pickupDeliveryOrderRepo: PickupDeliveryOrderRepo,
    private val customerLocalRepo: CustomerLocalRepo,
    private val qCalendar: QCalendar
) : BaseUseCase() {

    /** What happened to the order so far. */
    suspend fun execute(orderId: String): UsecaseResult<ArrayList<OrderEventModel>> =
        pickupDeliveryOrderRepo.getEvents(orderId).toUsecaseResult()
}
