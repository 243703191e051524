/*
 * The business kind of profile, which adds a name and an address to the shared phone, balance and
 * avatar fields.
 */
package app.delivery.client.Model

import com.google.gson.annotations.SerializedName

/**
 * A business's profile.
 */
class BusinessCustomerInfoModel(
    phone: String,
    balance: String,
    avatar: String,

    @SerializedName("name")
    private val name: String
) : CustomerInfoModel(phone, balance, avatar) {

    fun getName(): String = name

    @SerializedName("address")
    private val address: String? = null

    /**
     * A missing address reads as "", which AccountInfousecase then stores as it is.
     */
    fun getAddress(): String = address ?: ""
}
