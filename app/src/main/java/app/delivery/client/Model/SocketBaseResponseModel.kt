package app.delivery.client.Model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * The envelope of a socket event's payload, as of the REST answers.
 */
data class SocketBaseResponseModel(
    @SerializedName("code")
    val code: Int?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("data")
    val data: JsonElement?
)
