package app.delivery.client.Repository.Order

/**
 * The server's order API, as the use cases see it.
 */
interface OrderRepo
