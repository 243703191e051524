package app.delivery.client.Model

import com.google.gson.annotations.SerializedName

/**
 * The service of a placed order, with the options chosen for it.
 */
data class OrderServiceModel(
    @SerializedName("id")
    val id: String,

    @SerializedName("options")
    val options: ArrayList<ServiceOptionModel>
)
