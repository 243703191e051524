package app.delivery.client.Model

import com.google.gson.annotations.SerializedName

/**
 * A placed order as its details screen shows it: status, contact, service, receipt and payment.
 */
open class OrderModel(
    @SerializedName("id")
    val id: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("stage")
    val stage: String,

    @SerializedName("contactName")
    val contactName: String,

    @SerializedName("contactPhone")
    val contactPhone: String?,

    @SerializedName("service")
    val service: OrderServiceModel,

    @SerializedName("receiptUrl")
    val receiptUrl: String,

    @SerializedName("price")
    val price: Double,

    @SerializedName("paymentMethod")
    val paymentMethod: String,

    @SerializedName("paymentSide")
    val paymentSide: String
)
