package app.delivery.client.Model

import com.google.gson.annotations.SerializedName

/**
 * An address of the customer's address book; coordinates are [lng, lat]; isPinned marks the
 * customer's default pickup.
 */
data class AddressBookModel(
    @SerializedName("id")
    val id: String = "",

    @SerializedName("title")
    val title: String = "",

    @SerializedName("address")
    val address: String = "",

    @SerializedName("coordinates")
    val coordinates: Array<Double> = arrayOf(),

    @SerializedName("placeId")
    val placeId: String = "",

    @SerializedName("buildingBlock")
    val buildingBlock: String = "",

    @SerializedName("description")
    val description: String = "",

    @SerializedName("floor")
    val floor: String = "",

    @SerializedName("room")
    val room: String = "",

    @SerializedName("fullName")
    val fullName: String = "",

    @SerializedName("phone")
    val phone: String = "",

    @SerializedName("email")
    val email: String = "",

    @SerializedName("code")
    val code: String = "",

    @SerializedName("isPinned")
    var isPinned: Boolean = false
)
