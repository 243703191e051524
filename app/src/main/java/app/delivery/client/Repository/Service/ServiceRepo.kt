package app.delivery.client.Repository.Service

/**
 * The server's service API, as the use cases see it.
 */
interface ServiceRepo
