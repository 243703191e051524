package app.delivery.client.Repository.Customer

import app.delivery.client.Repository.UserConfig

/**
 * The business customer as stored on the device.
 */
class BusinessCustomerLocalRepo(private val userConfig: UserConfig)
