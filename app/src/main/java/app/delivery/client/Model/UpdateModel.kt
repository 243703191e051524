/*
 * Gson-mapped update response holding a status, a url and a message string.
 */
package app.delivery.client.Model

import com.google.gson.annotations.SerializedName

data class UpdateModel(
    @SerializedName("status") val status: String,
    @SerializedName("url") val url: String,
    @SerializedName("message") val message: String
)
