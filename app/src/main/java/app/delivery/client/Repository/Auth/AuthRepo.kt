package app.delivery.client.Repository.Auth

/**
 * The server's Auth API, as the use cases see it.
 */
interface AuthRepo
