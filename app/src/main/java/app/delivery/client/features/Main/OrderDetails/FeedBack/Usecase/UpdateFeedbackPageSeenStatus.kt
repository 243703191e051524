/*
 * Declares an injectable use case that holds the order repository and the customer's local
 * repository, and defines no operations of its own.
 */
package app.delivery.client.features.Main.OrderDetails.FeedBack.Usecase

import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.Order.OrderRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class UpdateFeedbackPageSeenStatus @Inject constructor(
    private val orderRepo: OrderRepo,
    private val customerLocalRepo: CustomerLocalRepo
) : BaseUseCase()
