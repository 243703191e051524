package app.delivery.client.Model

import com.google.gson.annotations.SerializedName

/**
 * A dropoff of an on-demand order.
 */
data class OndemandOrderDropoffAddressModel(
    @SerializedName("address")
    val address: String
)
