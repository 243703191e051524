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

    /** The customer's kind, CustomerInfoModel.INDIVIDUAL or BUSINESS; null before it is known. */
    var type: String?
        get() = userConfig.getString(CUSTOMER_TYPE)
        set(value) = userConfig.putString(CUSTOMER_TYPE, value)

    /**
     * Unset reads "".
     */
    var phone: String
        get() = userConfig.getString(CUSTOMER_PHONE) ?: ""
        set(value) = userConfig.putString(CUSTOMER_PHONE, value)

    /** The e-mail address, "" when there is none. */
    var email: String
        get() = userConfig.getString(CUSTOMER_EMAIL) ?: ""
        set(value) = userConfig.putString(CUSTOMER_EMAIL, value)

    /** The wallet balance last read from the server, 0 before. */
    fun getBalance(): Double = userConfig.getString(BALANCE)?.toDoubleOrNull() ?: 0.0

    /**
     * Stored as text. A value that does not parse reads back as 0.0.
     */
    fun saveBalance(balance: Double) = userConfig.putString(BALANCE, balance.toString())

    /** The balance a scheduled order needs, as last read from the server, 0 before. */
    fun getCustomerMinimumBalance(): Double = userConfig.getString(MINIMUM_BALANCE)?.toDoubleOrNull() ?: 0.0

    /**
     * Stored as text, like balance. Unset or unparsable values read 0.0.
     */
    fun saveCustomerMinimumBalance(minimumBalance: Double) =
        userConfig.putString(MINIMUM_BALANCE, minimumBalance.toString())

    /**
     * No "app." prefix, so AppLocalRepo.clear() keeps these values.
     */
    private companion object {
        const val CUSTOMER_ID = "customerId"
        const val CUSTOMER_TYPE = "customerType"
        const val CUSTOMER_PHONE = "customerPhone"
        const val CUSTOMER_EMAIL = "customerEmail"
        const val BALANCE = "balance"
        const val MINIMUM_BALANCE = "minimumBalance"
    }
}
