package app.delivery.client.Model

import com.google.gson.annotations.SerializedName

/**
 * Where a pickup-delivery order's parcel is picked up; coordinates are [lng, lat].
 */
data class PickupDeliveryOrderPickupAddressModel(
    @SerializedName("id")
    val id: String,

    @SerializedName("address")
    val address: String,

    @SerializedName("coordinates")
    val coordinates: Array<Double>,

    @SerializedName("fullName")
    val fullName: String,

    @SerializedName("phone")
    val phone: String,

    @SerializedName("addressDetails")
    val addressDetails: String,

    @SerializedName("description")
    val description: String
)
