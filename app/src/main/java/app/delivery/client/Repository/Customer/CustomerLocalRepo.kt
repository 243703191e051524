package app.delivery.client.Repository.Customer

import app.delivery.client.Repository.UserConfig

/**
 * The signed-in customer as stored on the device.
 */
class CustomerLocalRepo(private val userConfig: UserConfig) {

    /** The customer's id, null when signed out. */
    var id: String?
        get() = userConfig.getString(CUSTOMER_ID)
        set(value) = userConfig.putString(CUSTOMER_ID, value)

    private companion object {
        const val CUSTOMER_ID = "customerId"
    }
}
