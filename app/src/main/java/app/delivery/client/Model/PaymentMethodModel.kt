package app.delivery.client.Model

import com.google.gson.annotations.SerializedName

/**
 * A way the customer can pay: the wallet ("Wallet") or a saved card ("Card").
 */
data class PaymentMethodModel(
    @SerializedName("id")
    val id: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("title")
    val title: String
)
