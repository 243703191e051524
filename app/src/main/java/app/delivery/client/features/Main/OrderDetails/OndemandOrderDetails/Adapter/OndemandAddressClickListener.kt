/*
 * Forwards a click on a row of OndemandOrderAddressAdapter to that adapter's listener, passing the
 * item's address, index, phone and full name with the given string list. Only the last flag varies
 * by kind, read from the adapter's active flags, its order status or the dropoff item's own
 * status.
 */
package app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.Adapter

import android.view.View
import app.delivery.client.Model.OndemandOrderAddressForPresentingParentModel
import app.delivery.client.Model.OndemandOrderDropoffAddressModel

/**
 * kind 0 and 1 serve the pickup, 2 and any other kind a dropoff; 0 and 2 report an
 * address click, 1 and others an info click.
 */
class OndemandAddressClickListener(val adapter : OndemandOrderAddressAdapter, val item : OndemandOrderAddressForPresentingParentModel, val list : ArrayList<String>, val kind : Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind)
        {
            0 -> {
                // Address clicks pass whether the pickup is active as the flag.
                adapter.listener.onAddressClick(item.address, item.index, list, item.phone, item.fullName, adapter.isPickupActive)

            }
            1 -> {
                // The pickup counts as completed only while it is active and the order status is
                // "PickedUp" or "Done"; otherwise false.
                var isCompleted = false
                if(adapter.isPickupActive)
                {
                    if(adapter.orderStatus == "PickedUp" || adapter.orderStatus == "Done")
                    {
                        isCompleted = true
                    }
                }
                adapter.listener.onAddressInfoClick(item.address, item.index, list, item.phone, item.fullName, isCompleted)
            }
            2 -> {
                adapter.listener.onAddressClick(item.address, item.index, list, item.phone, item.fullName, adapter.isDropoffActive)
            }else -> {
                // Here the item must be an OndemandOrderDropoffAddressModel, or the cast throws; a
                // dropoff is completed only when dropoffs are active and its own status is "Done".
                val realItem = item as OndemandOrderDropoffAddressModel
                val isCompleted = adapter.isDropoffActive && realItem.getStatus() == "Done"
                adapter.listener.onAddressInfoClick(item.address, item.index, list, item.phone, item.fullName, isCompleted)
            }
        }
    }
}
