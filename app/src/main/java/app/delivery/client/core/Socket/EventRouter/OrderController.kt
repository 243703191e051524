package app.delivery.client.core.Socket.EventRouter

import app.delivery.client.GlobalUsecase.CustomerInfoUsecase
import app.delivery.client.Model.SocketBaseResponseModel
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

/**
 * Handles the socket's order events for the signed-in customer: each order the server updates or
 * creates goes to the listeners stored under their keys, on the socket's thread.
 */
class OrderController(private val customerInfoUsecase: CustomerInfoUsecase) {
    /**
     * ConcurrentHashMap lets screens add and remove listeners while the socket thread iterates
     * them.
     */
    val updatedOrderListeners: MutableMap<String, (JsonObject) -> Unit> = ConcurrentHashMap()
    val createdOrderListeners: MutableMap<String, (JsonObject) -> Unit> = ConcurrentHashMap()

    fun onOrderUpdated(response: SocketBaseResponseModel) = tell(updatedOrderListeners, response)

    fun onOrderCreated(response: SocketBaseResponseModel) = tell(createdOrderListeners, response)

    private fun tell(listeners: Map<String, (JsonObject) -> Unit>, response: SocketBaseResponseModel) {
        // A payload whose data is null or not an object is dropped, and no listener is called.
        val order = response.data?.takeIf { it.isJsonObject }?.asJsonObject ?: return
        // Every listener gets the same JsonObject, so a change one makes is seen by the next.
        listeners.values.forEach { it(order) }
    }

    /** Forgets the listeners stored under key. */
    fun removeListeners(key: String) {
        updatedOrderListeners.remove(key)
        createdOrderListeners.remove(key)
    }
}
