package app.delivery.client.features.Main.NewOrder.NewOrderDetails.ViewModel

import com.google.gson.annotations.SerializedName

/**
 * The price the server asks for an order as it stands.
 */
data class OrderPriceWrapper(
    @SerializedName("price")
    val price: Double
)
