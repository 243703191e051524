package app.delivery.client.Model

import com.google.gson.annotations.SerializedName

/**
 * An "about us" item; its page is shown from url.
 */
data class AboutUsModel(
    @SerializedName("url")
    val url: String
)
