package app.delivery.client.core.Socket.EventRouter

/**
 * Handles the socket's events that concern no order.
 */
class DefaultEventController
