package app.delivery.client.Model

import com.google.gson.annotations.SerializedName

/**
 * An on-demand order as its details screen shows it.
 */
data class OndemandOrderDetailsModel(
    @SerializedName("id")
    val id: String,

    @SerializedName("number")
    val number: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("isScheduled")
    val isScheduled: Boolean,

    @SerializedName("service")
    val service: OrderServiceModel,

    @SerializedName("pickup")
    val pickup: OndemandOrderPickupAddressModel,

    @SerializedName("dropoffs")
    val dropoffs: ArrayList<OndemandOrderDropoffAddressModel>,

    /** The driver's vehicle, when the order carries one. */
    @SerializedName("vehicle")
    val vehicle: Vehicle?
)
