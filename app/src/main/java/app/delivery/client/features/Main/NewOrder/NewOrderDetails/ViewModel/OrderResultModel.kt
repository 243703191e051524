package app.delivery.client.features.Main.NewOrder.NewOrderDetails.ViewModel

import com.google.gson.annotations.SerializedName

/**
 * The order the server placed.
 */
data class OrderResultModel(
    @SerializedName("id")
    val id: String
)
