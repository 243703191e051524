package app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.Adapter

import android.view.View
import app.delivery.client.Model.OndemandOrderAddressForPresentingParentModel
import app.delivery.client.Model.OndemandOrderDropoffAddressModel
import app.delivery.client.Model.OndemandOrderPickupAddressModel

/**
 * kind 0 and 1 expect a pickup item, 2 and any other kind a dropoff item; 0 and 2 report an
 * address click, 1 and others an info click.
 */
class OndemandAddressClickListener(val adapter : OndemandOrderAddressAdapter, val item : OndemandOrderAddressForPresentingParentModel, val list : ArrayList<String>, val kind : Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind)
        {
            0 -> {
                val realItem = item as OndemandOrderPickupAddressModel
                val lat = realItem.getAddress()
                val lng = realItem.index
                val addressValue = realItem.getPhoneNumbers()
                val addressUuid = realItem.getFullName()
                adapter.listener.onAddressClick(lat, lng, list, addressValue, addressUuid, adapter.isPickupActive)

            }
            1 -> {
                val realItem = item as OndemandOrderPickupAddressModel
                val lat = realItem.getAddress()
                val lng = realItem.index
                val addressValue = realItem.getPhoneNumbers()
                val addressUuid = realItem.getFullName()
                var isCompleted = false
                if(adapter.isPickupActive)
                {
                    // A pickup counts as completed only when pickup is active and the order status
                    // is exactly "PickedUp" or "Done"; comparison is case-sensitive.
                    if(adapter.orderStatus == "PickedUp" || adapter.orderStatus == "Done")
                    {
                        isCompleted = true
                    }
                }
                adapter.listener.onAddressInfoClick(lat, lng, list, addressValue, addressUuid, isCompleted)
            }
            2 -> {
                val realItem = item as OndemandOrderDropoffAddressModel
                val lat  = realItem.getAddress()
                val lng = realItem.index
                val senderNumber = realItem.getPhoneNumbers()
                val secondNumber = realItem.getFullName()
                adapter.listener.onAddressClick(lat, lng, list, senderNumber, secondNumber, adapter.isDropoffActive)
            }else -> {
                val realItem = item as OndemandOrderDropoffAddressModel
                val lat  = realItem.getAddress()
                val lng = realItem.index
                val senderNumber = realItem.getPhoneNumbers()
                val secondNumber = realItem.getFullName()
                // A dropoff counts as completed only when dropoff is active and that item's own
                // status is "Done", unlike pickup, which uses the order status.
                val isCompleted = adapter.isDropoffActive && realItem.getStatus() == "Done"
                adapter.listener.onAddressInfoClick(lat, lng, list, senderNumber, secondNumber, isCompleted)
            }
        }
    }
}
