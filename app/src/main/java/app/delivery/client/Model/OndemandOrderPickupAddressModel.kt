package app.delivery.client.Model

import com.google.gson.annotations.SerializedName

/**
 * The pickup of an on-demand order; its schedule window is in epoch milliseconds, 0 when unset.
 */
data class OndemandOrderPickupAddressModel(
    @SerializedName("address")
    val address: String,

    @SerializedName("scheduleStartTime")
    val scheduleStartTime: Long,

    @SerializedName("scheduleEndTime")
    val scheduleEndTime: Long
)
