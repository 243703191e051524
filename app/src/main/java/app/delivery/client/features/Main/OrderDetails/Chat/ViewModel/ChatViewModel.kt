/*
 * Declares the view model for the chat screen. Injection supplies its chat use cases, the default
 * event service and the listener remover, and it keeps each one as a private field. The class adds
 * no state or members of its own beyond what BaseViewModel provides.
 */
package app.delivery.client.features.Main.OrderDetails.Chat.ViewModel

import app.delivery.client.core.Socket.EventRouter.DefaultEventService
import app.delivery.client.core.Socket.EventRouter.RemoveListenersEventUsecase
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.Main.OrderDetails.Chat.Usecase.ChatMessagesUsecase
import app.delivery.client.features.Main.OrderDetails.Chat.Usecase.ChatQuickMessageUsecase
import app.delivery.client.features.Main.OrderDetails.Chat.Usecase.NotifySeenChatMessageUsecase
import app.delivery.client.features.Main.OrderDetails.Chat.Usecase.ReceiveChatMessageUsecase
import app.delivery.client.features.Main.OrderDetails.Chat.Usecase.SeenMessageUsecase
import app.delivery.client.features.Main.OrderDetails.Chat.Usecase.SendChatMessageUsecase
import javax.inject.Inject

class ChatViewModel @Inject constructor(
    private val chatMessagesUsecase: ChatMessagesUsecase,
    private val chatQuickMessageUsecase: ChatQuickMessageUsecase,
    private val sendChatMessageUsecase: SendChatMessageUsecase,
    private val defaultEventService: DefaultEventService,
    private val receiveChatMessageUsecase: ReceiveChatMessageUsecase,
    private val notifySeenChatMessageUsecase: NotifySeenChatMessageUsecase,
    private val seenMessageUsecase: SeenMessageUsecase,
    private val removeListenersEventUsecase: RemoveListenersEventUsecase
) : BaseViewModel()
