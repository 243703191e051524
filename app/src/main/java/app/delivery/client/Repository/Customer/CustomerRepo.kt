package app.delivery.client.Repository.Customer

/**
 * The server's Customer API, as the use cases see it.
 */
interface CustomerRepo
