package app.delivery.client.Repository.OndemandOrder

/**
 * The server's on-demand order API, as the use cases see it.
 */
interface OndemandOrderRepo
