package app.delivery.client.Repository.PickupDeliveryOrder

/**
 * The server's pickup-delivery order API, as the use cases see it.
 */
interface PickupDeliveryOrderRepo
