/*
 * Sends a customer's rating of an order through the order repository. It maps the repository
 * result case by case: success carries the server's text, and error carries the repository's error
 * unchanged.
 */
package app.delivery.client.features.Main.OrderDetails.FeedBack.Usecase

import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.Order.OrderRepo
import app.delivery.client.core.Date.QCalendar
import app.delivery.client.core.parents.BaseUseCase
import app.delivery.client.core.parents.Result.RepoResult
import app.delivery.client.core.parents.Result.UsecaseResult
import javax.inject.Inject

/**
 * OrderFeedBackViewModel calls invoke from its view-model scope. Because invoke suspends, it
 * returns only after the repository call has finished.
 */
class RatingUsecase @Inject constructor(
    private val orderRepo: OrderRepo,
    private val customerLocalRepo: CustomerLocalRepo,
    private val qCalendar: QCalendar
) : BaseUseCase() {

    /** Stores the customer's rate (1 to 5 stars) of the order at the server. */
    suspend fun invoke(orderId: String, rate: Int): UsecaseResult<String> =
        when (val result = orderRepo.rateOrder(orderId, rate)) {
            is RepoResult.Success -> UsecaseResult.Success(result.data)
            is RepoResult.Error -> UsecaseResult.Error(result.error)
        }
}
