package app.delivery.client.core.Socket.EventRouter

import app.delivery.client.Interfaces.IEventRouterListener
import app.delivery.client.Model.SocketBaseResponseModel
import app.delivery.client.core.Socket.CustomSocket
import io.socket.client.Manager

/**
 * Routes the socket's events to the app: an event's payload to the callback listening for it,
 * a reconnect to every listener stored under a key containing "reconnect"; the order events
 * ("order-updated", "order-created") to the OrderController.
 */
class EventRouter(
    private val customSocket: CustomSocket,
    private val orderController: OrderController,
    private val defaultEventController: DefaultEventController
) {
    /** Parsed payload of an event. */
    interface SocketListenerCallBack {
        fun onResponse(response: SocketBaseResponseModel)
    }

    class ListenerStore {
        /**
         * A LinkedHashMap, so reconnect listeners are told in the order their keys were first
         * stored.
         */
        val listeners: MutableMap<String, IEventRouterListener?> = LinkedHashMap()
    }

    val listenerStore = ListenerStore()

    init {
        // Reconnects are heard on the Manager, not the socket; kind 1 makes SocketEventListener
        // fan out to listenerStore.
        customSocket.socket.io().on(Manager.EVENT_RECONNECT, SocketEventListener(this, 1))
        on("order-updated", object : SocketListenerCallBack {
            override fun onResponse(response: SocketBaseResponseModel) = orderController.onOrderUpdated(response)
        })
        on("order-created", object : SocketListenerCallBack {
            override fun onResponse(response: SocketBaseResponseModel) = orderController.onOrderCreated(response)
        })
    }

    /** Opens the channel, unless it is open. */
    fun connect() {
        // Checked so that repeated calls while connected do nothing.
        if (!customSocket.socket.connected()) customSocket.socket.connect()
    }

    /** Hands each payload of event to callBack. */
    fun on(event: String, callBack: SocketListenerCallBack) {
        // Each call adds a listener; registering one event twice delivers each payload twice.
        customSocket.socket.on(event, SocketEventListener(callBack, 0))
    }
}
