/*
 * Asks the order repository where one order's driver is and converts the reply with
 * toUsecaseResult. The details view model calls it on a timer and drops any failures.
 */
package app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.UseCase

import app.delivery.client.Model.TrackingModel
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.Order.OrderRepo
import app.delivery.client.core.parents.BaseUseCase
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.core.parents.Result.toUsecaseResult
import javax.inject.Inject

/**
 * Only orderRepo is read by invoke.
 */
class TrackOrderDriver @Inject constructor(
    private val orderRepo: OrderRepo,
    private val customerLocalRepo: CustomerLocalRepo
) : BaseUseCase() {

    /** The driver of the order and where it is now. */
    suspend fun invoke(orderId: String): UsecaseResult<TrackingModel> = orderRepo.trackDriver(orderId).toUsecaseResult()
}
