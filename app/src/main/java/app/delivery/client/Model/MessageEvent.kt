package app.delivery.client.Model

/**
 * What one screen hands another over EventBus: actionType says what event is ("service": the
 * new order's ServiceModel; "address": a NewOrderAddressModel placed for it).
 */
data class MessageEvent(val actionType: String, val event: Any)
