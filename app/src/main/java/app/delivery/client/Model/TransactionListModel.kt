/*
 * One Gson-parsed transaction entry, where the JSON key createdAt fills date.
 */
package app.delivery.client.Model

import com.google.gson.annotations.SerializedName

data class TransactionListModel(
    @SerializedName("shortDescription")
    val shortDescription: String,

    @SerializedName("createdAt")
    val date: Long,

    @SerializedName("amount")
    val amount: Double,

    @SerializedName("type")
    val type: String,

    @SerializedName("currencyCode")
    val currencyCode: String,
) {
    /**
     * Declared outside the constructor, so data-class equals, hashCode and copy ignore it.
     */
    var id: String? = null
}
