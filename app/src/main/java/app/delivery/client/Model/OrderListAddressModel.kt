package app.delivery.client.Model

import com.google.gson.annotations.SerializedName

/**
 * An address of an order in the orders list; scheduleStartTime is 0 while no time is set for it,
 * scheduleTime that time as the list shows it.
 */
class OrderListAddressModel {
    @SerializedName("address")
    private val address: String = ""

    @SerializedName("scheduleStartTime")
    val scheduleStartTime: Long = 0

    /**
     * Transient, so Gson neither reads nor writes it; fromJson fills it after parsing.
     */
    @Transient
    var scheduleTime: String = ""

    fun address(): String = address
}
