package app.delivery.client.Model

import com.google.gson.annotations.SerializedName

/**
 * An option of a service; the customer's choice is isSelected.
 */
data class ServiceOptionModel(
    @SerializedName("id")
    val id: String,

    @SerializedName("isSelected")
    var isSelected: Boolean
)
