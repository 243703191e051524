package app.delivery.client.Model

import com.google.gson.annotations.SerializedName

/**
 * An "about us" item: its title, and the page shown from url.
 */
data class AboutUsModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String
)
