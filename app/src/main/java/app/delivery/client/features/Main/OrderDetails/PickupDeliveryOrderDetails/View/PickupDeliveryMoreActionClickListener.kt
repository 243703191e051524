package app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.View

import android.view.View

import app.delivery.client.core.Utils.AndroidUtilities
import app.delivery.client.features.MainActivity.View.MainActivity

/**
 * Each action closes the sheet before handing off, so the sheet is gone when the follow-up screen
 * or dialog appears.
 */
class PickupDeliveryMoreActionClickListener(
    val dialog: PickupDeliveryOrderMoreActionBottomsheetDialog,
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {

        when (actionId) {

            0 -> {

                dialog.dismissAllowingStateLoss()
                dialog.moreActionListener?.downloadShipmentLabel()
            }
            1 -> {

                dialog.dismissAllowingStateLoss()
                // This cast requires the host activity to be MainActivity, otherwise it throws.
                AndroidUtilities.openUrl(dialog.requireActivity() as MainActivity, dialog.receipt)
            }
            2 -> {

                dialog.dismissAllowingStateLoss()
                dialog.moreActionListener?.draftOrder()
            }
            3 -> {

                dialog.dismissAllowingStateLoss()
                dialog.moreActionListener?.cancelOrder()
            }
            else -> {

                dialog.dismissAllowingStateLoss()
                // Reorder from the sheet passes true; the direct reorder button passes false.
                dialog.moreActionListener?.reorder(
                    true, dialog.orderServiceModel!!,
                    dialog.pickupAddress!!, dialog.deliveryAddress!!
                )
            }
        }
    }
}
