package app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.UseCase

import app.delivery.client.core.Socket.EventRouter.OrderController
import app.delivery.client.core.parents.BaseUseCase
import com.google.gson.JsonObject
import javax.inject.Inject

class UpdatedOrderUsecase @Inject constructor(
    private val orderController: OrderController
) : BaseUseCase() {

    /** Hands each order the server updates (its json) to listener, until key's listeners are removed. */
    fun invoke(key: String, listener: (JsonObject) -> Unit) {
        // A second listener under the same key replaces the first, so each caller needs a key of
        // its own.
        orderController.updatedOrderListeners[key] = listener
    }
}
