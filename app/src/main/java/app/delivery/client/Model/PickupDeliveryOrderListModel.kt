package app.delivery.client.Model

/**
 * A pickup-delivery order in the orders list: one pickup, one delivery.
 */
class PickupDeliveryOrderListModel : OrdersListModel() {
    /**
     * The single dropoff of this order, the first in dropoffs. It throws if dropoffs is empty.
     */
    fun dropoff(): OrderListAddressModel = dropoffs[0]
}
