/*
 * Opens a delivery address through the holder's openAddress when its row is tapped, passing the
 * address fields and the labels.
 */
package app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.View

import android.view.View

import app.delivery.client.Model.PickupDeliveryOrderDeliveryAddressModel

class DeliveryAddressClickListener(
    val holder: PickupDeliveryOrderDetailsFragment.PagerPickupDeliveryOrderDetailsAdapter.OrderDetailsViewHolder,
    val deliveryAddress: PickupDeliveryOrderDeliveryAddressModel,
    val labels: ArrayList<String>,
    val enabled: Boolean,
    val orderStatus: String
) : View.OnClickListener {

    override fun onClick(view: View?) {

        deliveryAddress.let {

            // The last flag is true only when enabled is set and orderStatus is exactly
            // "Delivered"; for example, enabled with status "PickedUp" gives false.
            holder.openAddress(

                0,
                it.address,
                it.coordinates,
                labels,
                it.fullName,
                it.phone,
                enabled && orderStatus == "Delivered"
            )
        }
    }
}
