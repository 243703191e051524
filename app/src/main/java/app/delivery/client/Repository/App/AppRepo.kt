package app.delivery.client.Repository.App

/**
 * The server's App API, as the use cases see it.
 */
interface AppRepo
