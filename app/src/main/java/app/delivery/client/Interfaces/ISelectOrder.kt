package app.delivery.client.Interfaces

/**
 * Told of the order a row of the orders list was tapped for.
 */
interface ISelectOrder {
    /**
     * Gets both the tapped order's id and its number.
     */
    fun onOrderSelected(orderId: String, orderNumber: String)
}
