/*
 * Injectable use case on BaseUseCase that holds only the socket OrderController and declares
 * nothing else.
 */
package app.delivery.client.features.Main.OrderDetails.Chat.Usecase

import app.delivery.client.core.Socket.EventRouter.OrderController
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class NotifySeenChatMessageUsecase @Inject constructor(
    private val orderController: OrderController
) : BaseUseCase()
