/*
 * Subscribes a caller to created orders: invoke stores, under key in
 * orderController.createdOrderListeners, a callback that turns each raw payload into an
 * OrdersListModel with fromJson before handing it on.
 */
package app.delivery.client.features.Main.Main.Orders.Usecase

import app.delivery.client.Model.OrdersListModel
import app.delivery.client.core.Date.QCalendar
import app.delivery.client.core.Socket.EventRouter.OrderController
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class CreatedOrderUsecase @Inject constructor(
    private val orderController: OrderController,
    private val qCalendar: QCalendar
) : BaseUseCase() {

    /** Hands each order the server creates to listener, until key's listeners are removed. */
    fun invoke(key: String, listener: (OrdersListModel) -> Unit) {
        orderController.createdOrderListeners[key] = { listener(OrdersListModel.fromJson(it)) }
    }
}
