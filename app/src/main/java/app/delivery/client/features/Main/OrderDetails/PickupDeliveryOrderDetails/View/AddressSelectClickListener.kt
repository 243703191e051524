/*
 * Handles a tap on an address row by passing the address text, coordinates, contact name and
 * phone, plus the given labels and enabled flag, to the holder's openAddress. The address arrives
 * untyped, and addressKind decides which model it is cast to before its fields are read.
 */
package app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.View

import android.view.View

import app.delivery.client.Model.PickupDeliveryOrderDeliveryAddressModel
import app.delivery.client.Model.PickupDeliveryOrderPickupAddressModel

class AddressSelectClickListener(
    val holder: PickupDeliveryOrderDetailsFragment.PagerPickupDeliveryOrderDetailsAdapter.OrderDetailsViewHolder,
    val address: Any,
    val labels: ArrayList<String>,
    val enabled: Boolean,
    val addressKind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {

        // addressKind 0 requires a delivery address model; any other value requires a pickup
        // model, and a mismatched pair throws ClassCastException on tap.
        when (addressKind) {

            0 -> {

                (address as PickupDeliveryOrderDeliveryAddressModel).let {

                    // Both branches pass 1 first and the same fields; only the cast differs.
                    holder.openAddress(
                        1,
                        it.address,
                        it.coordinates,
                        labels,
                        it.fullName,
                        it.phone,
                        enabled
                    )
                }
            }
            else -> {

                (address as PickupDeliveryOrderPickupAddressModel).let {

                    holder.openAddress(
                        1,
                        it.address,
                        it.coordinates,
                        labels,
                        it.fullName,
                        it.phone,
                        enabled
                    )
                }
            }
        }
    }
}
