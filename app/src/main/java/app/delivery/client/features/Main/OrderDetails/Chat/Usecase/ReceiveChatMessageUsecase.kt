/*
 * Injectable use case on BaseUseCase that holds the socket OrderController and QCalendar, with no
 * members of its own.
 */
package app.delivery.client.features.Main.OrderDetails.Chat.Usecase

import app.delivery.client.core.Date.QCalendar
import app.delivery.client.core.Socket.EventRouter.OrderController
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class ReceiveChatMessageUsecase @Inject constructor(
    private val orderController: OrderController,
    private val qCalendar: QCalendar
) : BaseUseCase()
