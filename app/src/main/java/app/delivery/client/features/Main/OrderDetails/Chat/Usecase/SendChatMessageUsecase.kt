/*
 * Injectable use case on BaseUseCase that holds the customer's local repository, the order
 * repository and QCalendar, and declares nothing else.
 */
package app.delivery.client.features.Main.OrderDetails.Chat.Usecase

import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.Order.OrderRepo
import app.delivery.client.core.Date.QCalendar
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class SendChatMessageUsecase @Inject constructor(
    private val customerLocalRepo: CustomerLocalRepo,
    private val orderRepo: OrderRepo,
    private val qCalendar: QCalendar
) : BaseUseCase()
