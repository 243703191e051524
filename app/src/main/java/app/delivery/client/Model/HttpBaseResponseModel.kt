package app.delivery.client.Model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * The server's envelope around every answer: code 0 is success, data holds the payload.
 */
data class HttpBaseResponseModel(
    @SerializedName("code")
    val code: Int?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("data")
    val data: JsonElement?
)
