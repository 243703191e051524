package app.delivery.client.Model

import app.delivery.client.R
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * An order as the orders list shows it: OndemandOrderListModel or PickupDeliveryOrderListModel,
 * by the server's orderType.
 */
abstract class OrdersListModel {
    @SerializedName("id")
    private val id: String = ""

    @SerializedName("number")
    private val number: String = ""

    @SerializedName("status")
    private val status: String = ""

    @SerializedName("customer")
    private val customer: OrderCustomerModel = OrderCustomerModel()

    @SerializedName("pickup")
    private val pickup: OrderListAddressModel = OrderListAddressModel()

    @SerializedName("dropoffs")
    protected val dropoffs: ArrayList<OrderListAddressModel> = ArrayList()

    fun orderId(): String = id

    fun orderNumber(): String = number

    fun customer(): OrderCustomerModel = customer

    fun pickup(): OrderListAddressModel = pickup

    /** The status in words: "PickedUp" reads "Picked Up". */
    fun statusText(): String = status.replace(WORD_BREAK, " ")

    /** A cancelled order's status shows in red. */
    val statusColorRes: Int
        get() = if (status == "Cancelled") R.color.colorRed else R.color.colorPrimary

    companion object {
        /**
         * Matches the gap before a capital that follows a lower-case letter, consuming nothing:
         * "OnTheWay" gives "On The Way".
         */
        private val WORD_BREAK = Regex("(?<=[a-z])(?=[A-Z])")

        /** The order of the server's json, of its kind, its schedule times as "12 Dec 14:30". */
        fun fromJson(json: JsonElement): OrdersListModel {
            // orderType must be present, or reading it throws; any value other than "Ondemand"
            // parses as pickup-delivery.
            val type = if (json.asJsonObject["orderType"].asString == "Ondemand") OndemandOrderListModel::class.java
            else PickupDeliveryOrderListModel::class.java
            // Gson needs the concrete class, as the abstract parent cannot be built.
            val model = Gson().fromJson(json, type)
            // Made for each call because SimpleDateFormat is not thread-safe; month names follow
            // the device locale.
            val format = SimpleDateFormat("dd MMM HH:mm", Locale.getDefault())
            (model.dropoffs + model.pickup).forEach {
                // Zero means no time set, so scheduleTime stays empty; times are epoch millis in
                // the device's time zone.
                if (it.scheduleStartTime > 0) it.scheduleTime = format.format(Date(it.scheduleStartTime))
            }
            return model
        }
    }
}
