/*
 * Fetches an order's receipt lines from the order repository and turns the repository result into
 * a use-case result for the receipt screen.
 */
package app.delivery.client.features.Main.OrderDetails.Receipt.Usecase

import app.delivery.client.Model.PriceDetailsModel
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.Order.OrderRepo
import app.delivery.client.core.parents.BaseUseCase
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.core.parents.Result.toUsecaseResult
import javax.inject.Inject

/**
 * Only execute is exposed; it passes orderId on unchanged.
 */
class OrderReceiptUsecase @Inject constructor(
    private val customerLocalRepo: CustomerLocalRepo,
    private val orderRepo: OrderRepo
) : BaseUseCase() {

    /** The lines of the order's receipt. */
    suspend fun execute(orderId: String): UsecaseResult<ArrayList<PriceDetailsModel>> =
        orderRepo.getReceipt(orderId).toUsecaseResult()
}
