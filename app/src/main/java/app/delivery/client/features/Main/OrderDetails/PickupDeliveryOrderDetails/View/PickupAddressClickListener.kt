/*
 * Opens a pickup address through the holder's openAddress on tap, deriving the final flag from
 * enabled, the order status and the order stage.
 */
package app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.View

import android.view.View

import app.delivery.client.Model.PickupDeliveryOrderPickupAddressModel

class PickupAddressClickListener(
    val holder: PickupDeliveryOrderDetailsFragment.PagerPickupDeliveryOrderDetailsAdapter.OrderDetailsViewHolder,
    val pickupAddress: PickupDeliveryOrderPickupAddressModel,
    val labels: ArrayList<String>,
    val enabled: Boolean,
    val orderStatus: String,
    val orderStage: String
) : View.OnClickListener {

    override fun onClick(view: View?) {

        pickupAddress.let {

            // The flag is false whenever enabled is false; otherwise it is true if orderStatus is
            // "PickedUp" or orderStage is "Delivery", so enabled with another status and stage
            // "Delivery" still gives true.
            holder.openAddress(

                0,
                it.address,
                it.coordinates,
                labels,
                it.fullName,
                it.phone,
                if (!enabled)
                    false
                else if(orderStatus == "PickedUp")
                    true
                else orderStage == "Delivery"

            )

        }
    }
}
