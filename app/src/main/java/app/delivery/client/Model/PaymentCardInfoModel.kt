package app.delivery.client.Model

import com.google.gson.annotations.SerializedName

/**
 * A saved card an order is paid with.
 */
data class PaymentCardInfoModel(
    @SerializedName("id")
    val id: String
)
