package app.delivery.client.Model

import com.google.gson.annotations.SerializedName

/**
 * An option of a vehicle type; the options list switches toggle isSelected.
 */
data class VehicleTypeOptionsModel(
    @SerializedName("id")
    val id: String,

    @SerializedName("isSelected")
    var isSelected: Boolean,

    @SerializedName("title")
    val title: String = ""
)
