package app.delivery.client.Model

import com.google.gson.annotations.SerializedName

/**
 * A line of an order's receipt; surcharge tells what the line is for, when it is a surcharge.
 */
data class PriceDetailsModel(
    @SerializedName("title")
    val title: String,

    @SerializedName("price")
    val price: Double,

    @SerializedName("surcharge")
    val surcharge: SurchargeModel?
)
