/*
 * Binds each OrdersListModel to a row showing the customer name, the status text in its status
 * color, pickup and dropoff addresses, and optional schedule times. The row layout branches on the
 * model's concrete type. On-demand orders can have several dropoffs, of which only the first
 * address is shown together with a count of the remaining stops. Pickup-delivery orders have a
 * single dropoff and can show schedule times for both pickup and dropoff. Each branch explicitly
 * shows or hides every optional view, because recycled holders would otherwise keep visibility
 * left over from an earlier row. A click on a row reports that order's id and number through
 * ISelectOrder.
 */
package app.delivery.client.features.Main.Main.Orders.Adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.delivery.client.Interfaces.ISelectOrder
import app.delivery.client.Model.OndemandOrderListModel
import app.delivery.client.Model.OrdersListModel
import app.delivery.client.Model.PickupDeliveryOrderListModel
import app.delivery.client.R
import app.delivery.client.core.Utils.AndroidUtilities
import app.delivery.client.core.extension.hide
import app.delivery.client.core.extension.setTextColorRes
import app.delivery.client.core.extension.show
import app.delivery.client.databinding.RowOrdersBinding
import java.util.ArrayList

class OrdersAdapter(
    private val items: ArrayList<OrdersListModel>,
    private val iSelectOrder: ISelectOrder,
    private val context: Context?
) : RecyclerView.Adapter<OrdersAdapter.OrdersViewHolder>() {
    override fun onBindViewHolder(holder: OrdersViewHolder, position: Int) {
        items[position].also {
            holder.binding.run {
                orderTitleTextView?.text = it.customer().name()
                orderStatusTextView?.text = it.statusText()
                orderStatusTextView.setTextColorRes(it.statusColorRes)
                // Address alignment follows AndroidUtilities.isRtl, so text starts on the reading
                // side: right for right-to-left layouts and left otherwise.
                pickupAddressTextView.gravity =
                    if (AndroidUtilities.isRtl) Gravity.RIGHT else Gravity.LEFT
                dropoffAddressTextView.gravity =
                    if (AndroidUtilities.isRtl) Gravity.RIGHT else Gravity.LEFT

                when (it) {
                    is OndemandOrderListModel -> {
                        // On-demand rows never show a dropoff schedule, so these views are hidden
                        // unconditionally.
                        dropoffScheduleTimeTextView.hide()
                        dropoffScheduleTimeImageView.hide()
                        // The pickup time appears only when the order is a scheduled pickup and
                        // its time string is non-empty. In every other case the icon and text are
                        // hidden together.
                        if (it.isScheduledPickup()) {
                            if (it.pickup().scheduleTime.isNotEmpty()) {
                                pickupScheduleTimeTextView.show()
                                pickupScheduleTimeImageView.show()
                                pickupScheduleTimeTextView.text =
                                    it.pickup().scheduleTime
                            } else {
                                pickupScheduleTimeTextView.hide()
                                pickupScheduleTimeImageView.hide()
                            }
                        } else {
                            pickupScheduleTimeTextView.hide()
                            pickupScheduleTimeImageView.hide()
                        }
                        pickupAddressTextView.text = it.pickup().address()
                        // This requires at least one dropoff; an empty dropoffs() list throws
                        // IndexOutOfBoundsException here.
                        dropoffAddressTextView.text = it.dropoffs()[0].address()
                        // Show how many dropoffs follow the first one
                        if (it.dropoffs().size - 1 > 0) {
                            extraDropoffTextView.show()
                            // With three dropoffs the count is 2, and it is formatted into the
                            // stop_d string; with a single dropoff the label is hidden.
                            extraDropoffTextView.text = String.format(
                                AndroidUtilities.getString(context, R.string.stop_d),
                                it.dropoffs().size - 1
                            )
                        } else {
                            extraDropoffTextView.hide()
                        }
                    }
                    is PickupDeliveryOrderListModel -> {
                        // A pickup-delivery order has a single dropoff(), so the extra-stop label
                        // never applies.
                        extraDropoffTextView.hide()
                        pickupAddressTextView.text = it.pickup().address()
                        dropoffAddressTextView.text = it.dropoff().address()
                        // Unlike the on-demand branch, the pickup time is shown whenever the
                        // string is non-empty, with no scheduled-pickup check.
                        if (it.pickup().scheduleTime.isNotEmpty()) {
                            pickupScheduleTimeTextView.show()
                            pickupScheduleTimeImageView.show()
                            pickupScheduleTimeTextView.text = it.pickup().scheduleTime
                        } else {
                            pickupScheduleTimeTextView.hide()
                            pickupScheduleTimeImageView.hide()
                        }
                        // The dropoff schedule follows the same rule: its icon and text are
                        // visible only for a non-empty time.
                        if (it.dropoff().scheduleTime.isNotEmpty()) {
                            dropoffScheduleTimeTextView.show()
                            dropoffScheduleTimeImageView.show()
                            dropoffScheduleTimeTextView.text = it.dropoff().scheduleTime
                        } else {
                            dropoffScheduleTimeTextView.hide()
                            dropoffScheduleTimeImageView.hide()
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RowOrdersBinding.inflate(layoutInflater, parent, false)
        return OrdersViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    inner class OrdersViewHolder(val binding: RowOrdersBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        override fun onClick(view: View?) {
            // A holder without an adapter position, such as one whose row is being removed, cannot
            // be mapped to an item, so the click is ignored.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                return
            }
            // The id and number of the row's model are passed together, so the receiver gets both
            // identifiers for the same order.
            if (items.isNotEmpty()) {
                iSelectOrder.onOrderSelected(
                    items[bindingAdapterPosition].orderId(),
                    items[bindingAdapterPosition].orderNumber()
                )
            }
        }

        /**
         * This registers the whole row as the click target; it runs at construction even though it
         * is written after onClick.
         */
        init {
            binding.root.setOnClickListener(this)
        }
    }
}
