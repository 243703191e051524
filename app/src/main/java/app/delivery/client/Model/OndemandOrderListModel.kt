package app.delivery.client.Model

import com.google.gson.annotations.SerializedName

/**
 * An on-demand order in the orders list: one pickup, one or more drop-offs.
 */
class OndemandOrderListModel : OrdersListModel() {
    @SerializedName("isScheduled")
    private val isScheduled: Boolean = false

    fun isScheduledPickup(): Boolean = isScheduled

    /**
     * Returns the parent's own list, not a copy; changes reach the model.
     */
    fun dropoffs(): ArrayList<OrderListAddressModel> = dropoffs
}
