package app.delivery.client.Model

import com.google.gson.annotations.SerializedName

/**
 * The signed-in customer's profile, of one of two kinds: IndividualCustomerInfoModel or
 * BusinessCustomerInfoModel. The server's "type" field names the kind.
 */
sealed class CustomerInfoModel(
    @SerializedName("phone")
    private val phone: String,

    @SerializedName("balance")
    private val balance: String,

    @SerializedName("avatar")
    private val avatar: String
) {
    fun getPhone(): String = phone

    /** The wallet balance, as the number's text. */
    fun getBalance(): String = balance

    /** The avatar's URL, "" when the customer has none. */
    fun getAvatar(): String = avatar

    /** The balance a scheduled order needs. */
    @SerializedName("minimumBalance")
    private val minimumBalance: Double = 0.0

    /**
     * 0.0 when the server sends no minimumBalance.
     */
    fun getMinimumBalance(): Double = minimumBalance

    /**
     * Kept nullable because the server may leave it out; getEmail hides the null.
     */
    @SerializedName("email")
    private val email: String? = null

    /** The e-mail address, "" when the customer has none. */
    fun getEmail(): String = email ?: ""

    /**
     * These must match the server's type texts exactly; the device store keeps them too.
     */
    companion object {
        /** Values of the server's "type" field. */
        const val INDIVIDUAL = "individual"
        const val BUSINESS = "business"
    }
}
