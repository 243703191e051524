package app.delivery.client.Model

import com.google.gson.annotations.SerializedName

/**
 * An address of an order being made: addressType 10 is the pickup, 11 a drop-off or delivery;
 * position is its place in the order's list; coordinates are [lng, lat]. The schedule fields are
 * 0 while no time is picked for it.
 */
data class NewOrderAddressModel(
    @SerializedName("addressType")
    val addressType: Int,

    @SerializedName("id")
    val id: String,

    @SerializedName("address")
    val address: String,

    @SerializedName("coordinates")
    val coordinates: Array<Double>,

    @SerializedName("fullName")
    var fullName: String,

    @SerializedName("phone")
    var phone: String,

    @SerializedName("buildingBlock")
    var buildingBlock: String,

    @SerializedName("floor")
    var floor: String,

    @SerializedName("room")
    var room: String,

    @SerializedName("email")
    var email: String,

    @SerializedName("position")
    val position: Int,

    @SerializedName("scheduleDayIndex")
    var scheduleDayIndex: Int,

    @SerializedName("scheduleDate")
    var scheduleDate: Long,

    @SerializedName("addressDetails")
    var addressDetail: String,

    @SerializedName("description")
    var description: String
) {
    /** Whether this address has a schedule row; its window is scheduleStartTime..scheduleEndTime. */
    @SerializedName("hasSchedule")
    var hasSchedule: Boolean = false

    /**
     * Declared in the body, these four fields fall outside the data class's equals, hashCode and
     * copy, so a copy starts unscheduled. coordinates is an array, compared by identity, so two
     * models of one place are seldom equal.
     */
    @SerializedName("scheduleStartTime")
    var scheduleStartTime: Long = 0L

    @SerializedName("scheduleEndTime")
    var scheduleEndTime: Long = 0L

    /** Whether a time is picked for this address. */
    @SerializedName("isScheduleSelected")
    var isScheduleSelected: Boolean = false
}
