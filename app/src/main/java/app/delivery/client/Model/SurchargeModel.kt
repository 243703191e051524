package app.delivery.client.Model

import com.google.gson.annotations.SerializedName

/**
 * What a surcharge on a receipt is for.
 */
data class SurchargeModel(
    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String
)
