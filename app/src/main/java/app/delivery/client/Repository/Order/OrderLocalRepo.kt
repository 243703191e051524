package app.delivery.client.Repository.Order

import app.delivery.client.Repository.UserConfig

/**
 * The customer's orders as kept on the device.
 */
class OrderLocalRepo(private val userConfig: UserConfig)
