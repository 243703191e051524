/*
 * Handles screen-level taps on the pickup-delivery details screen, chosen by actionId: leaving the
 * screen, confirming an order action, closing a message, refreshing and updating events. The
 * pending-action flag and open dialogs live on the fragment, so these listeners share that state
 * with the screen.
 */
package app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.View

import android.view.View

import androidx.navigation.fragment.findNavController

import app.delivery.client.R
import app.delivery.client.core.extension.safeNavigate
import app.delivery.client.core.extension.show
import app.delivery.client.features.MainActivity.View.MainActivity

class PickupDeliveryOrderNavClickListener(
    val fragment: PickupDeliveryOrderDetailsFragment,
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {

        when (actionId) {

            0 -> {

                // Actions 0 and 5 make the same safeNavigate call with fixed arguments and no
                // bundle.
                fragment.findNavController().safeNavigate(
                    2131231889,
                    R.id.fab_main,
                    null
                )
            }
            1 -> {

                // Navigates up first, then tells MainActivity the details were closed; the cast
                // throws if the host is another activity.
                fragment.findNavController().navigateUp()

                (fragment.requireActivity() as MainActivity).onOrderDetailsClosed()
            }
            2 -> {

                // isOrderActionRequested blocks repeated taps from sending confirmOrderAction
                // twice; it is set before the dialog closes and the request goes out.
                if (!fragment.isOrderActionRequested) {

                    fragment.isOrderActionRequested = true
                    fragment.orderActionDialog?.dismiss()
                    fragment.orderActionDialog = null
                    fragment.binding!!.pickupDeliveryLoadingDialog.show()
                    fragment.viewModel?.confirmOrderAction(fragment.orderId)
                }
            }
            3 -> {

                fragment.messageDialog?.dismiss()
                fragment.messageDialog = null
            }
            4 -> {

                // Passes true to the fragment's refresh.
                fragment.refreshOrderDetails(true)
            }
            5 -> {

                fragment.findNavController().safeNavigate(
                    2131231889,
                    R.id.fab_main,
                    null
                )
            }
            else -> {

                // Every other actionId asks the fragment's eventsListener, if one is set, to
                // update events.
                fragment.eventsListener?.updateEvents()
            }
        }
    }
}
