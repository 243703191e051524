/*
 * Gson-mapped vehicle type with id, icon, title and description strings, plus an options ArrayList
 * of VehicleTypeOptionsModel.
 */
package app.delivery.client.Model

import com.google.gson.annotations.SerializedName

data class VehicleTypeModel(
    @SerializedName("id")
    val id: String,

    @SerializedName("icon")
    val icon: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("options")
    val options: ArrayList<VehicleTypeOptionsModel>
)
