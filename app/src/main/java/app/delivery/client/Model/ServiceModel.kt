package app.delivery.client.Model

import com.google.gson.annotations.SerializedName

/**
 * A service as the server offers it to the customer: the kinds of order it takes
 * ("Ondemand", "PickupDelivery"), its options and its settings.
 */
data class ServiceModel(
    @SerializedName("id")
    val id: String,

    @SerializedName("orderTypes")
    val orderTypes: ArrayList<String>,

    @SerializedName("options")
    var options: ArrayList<ServiceOptionModel>,

    @SerializedName("setting")
    val setting: ServiceSettingModel,

    @SerializedName("title")
    val title: String = ""
)
