package app.delivery.client.Model

import com.google.gson.annotations.SerializedName

/**
 * Where a pickup-delivery order's parcel is delivered; coordinates are [lng, lat].
 */
data class PickupDeliveryOrderDeliveryAddressModel(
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
