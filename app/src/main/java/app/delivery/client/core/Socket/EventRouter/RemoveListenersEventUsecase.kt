package app.delivery.client.core.Socket.EventRouter

import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

/**
 * Clears only OrderController's listeners; the EventRouter's reconnect listeners are left.
 */
class RemoveListenersEventUsecase @Inject constructor(
    private val orderController: OrderController,
    private val defaultEventController: DefaultEventController
) : BaseUseCase() {

    /** Stops the order events going to the listeners stored under key. */
    fun invoke(key: String) = orderController.removeListeners(key)
}
