package app.delivery.client.Repository.Customer

import app.delivery.client.Repository.UserConfig

/**
 * The individual customer as stored on the device.
 */
class IndividualCustomerLocalRepo(private val userConfig: UserConfig)
