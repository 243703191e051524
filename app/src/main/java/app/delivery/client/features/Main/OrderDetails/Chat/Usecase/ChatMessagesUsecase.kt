/*
 * Injectable use case on BaseUseCase that holds the order repository and QCalendar, with no
 * members of its own.
 */
package app.delivery.client.features.Main.OrderDetails.Chat.Usecase

import app.delivery.client.Repository.Order.OrderRepo
import app.delivery.client.core.Date.QCalendar
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class ChatMessagesUsecase @Inject constructor(
    private val orderRepo: OrderRepo,
    private val qCalendar: QCalendar
) : BaseUseCase()
