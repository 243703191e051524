package app.delivery.client.Model

import com.google.gson.annotations.SerializedName

/**
 * A place found on the map; its address line is read through getAddress().
 */
data class SearchAddressModel(
    @SerializedName("address")
    private val address: String
) {
    /**
     * The only way to read address, which is private and cannot be changed after parsing.
     */
    fun getAddress(): String = address
}
