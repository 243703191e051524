package app.delivery.client.Model

import com.google.gson.annotations.SerializedName

/**
 * A service's settings: which address details an order of it takes.
 */
data class ServiceSettingModel(
    @SerializedName("isAddressDetailsEnabled")
    val isAddressDetailsEnabled: Boolean = false
)
