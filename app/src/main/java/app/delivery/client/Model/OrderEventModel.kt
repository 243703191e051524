package app.delivery.client.Model

import com.google.gson.annotations.SerializedName

/**
 * Something that happened to an order (its new status), and when (epoch millis).
 */
data class OrderEventModel(
    @SerializedName("title")
    val title: String,

    @SerializedName("date")
    val date: Long
)
