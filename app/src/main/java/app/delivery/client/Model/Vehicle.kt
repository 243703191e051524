/*
 * Gson-mapped vehicle record with plate, color and model, all plain strings.
 */
package app.delivery.client.Model

import com.google.gson.annotations.SerializedName

data class Vehicle(
    @SerializedName("plate")
    val plate: String,

    @SerializedName("color")
    val color: String,

    @SerializedName("model")
    val model: String
)
