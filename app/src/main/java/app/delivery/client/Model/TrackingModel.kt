/*
 * Gson-mapped tracking payload with a name, an avatar photo string and a location array of
 * Doubles.
 */
package app.delivery.client.Model

import com.google.gson.annotations.SerializedName

data class TrackingModel(
    @SerializedName("name")
    val name: String,

    @SerializedName("avatarPhoto")
    val avatarPhoto: String,

    @SerializedName("location")
    val location: Array<Double>,
)
