package app.delivery.client.Model

import com.google.gson.annotations.SerializedName

/**
 * A reason the customer may give for cancelling an order.
 */
data class CancelReasonModel(
    @SerializedName("id")
    val id: String,

    @SerializedName("title")
    val title: String
)
