package app.delivery.client.core.Socket.EventRouter

import app.delivery.client.GlobalUsecase.CustomerInfoUsecase

/**
 * Handles the socket's order events for the signed-in customer.
 */
class OrderController(private val customerInfoUsecase: CustomerInfoUsecase)
