package app.delivery.client.Model

/**
 * What one screen hands another over EventBus: the kind of thing (actionType) and the thing.
 * The new order takes "address" events (a NewOrderAddressModel for its position).
 */
data class MessageEvent(val actionType: String, val event: Any)
