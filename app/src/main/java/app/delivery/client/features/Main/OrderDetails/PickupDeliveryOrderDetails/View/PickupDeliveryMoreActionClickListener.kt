/*
 * Runs one entry of the more-actions bottom sheet: every action first dismisses the sheet, then
 * calls the sheet's listener or opens its receipt. dismissAllowingStateLoss lets the dismissal go
 * through even after the host's state has been saved.
 */
package app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.View

import android.view.View

import app.delivery.client.core.Utils.AndroidUtilities

class PickupDeliveryMoreActionClickListener(
    val dialog: PickupDeliveryOrderMoreActionBottomsheetDialog,
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {

        when (actionId) {

            0 -> {

                dialog.dismissAllowingStateLoss()
                // The safe call means only the dismissal happens when no listener is set.
                dialog.moreActionListener?.downloadShipmentLabel()
            }
            1 -> {

                dialog.dismissAllowingStateLoss()
                // Opens the sheet's receipt with the hosting activity.
                AndroidUtilities.openUrl(dialog.requireActivity(), dialog.receipt)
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
                // Any actionId other than 0 to 3 reorders with true; each !! throws if the sheet's
                // service or either address is null.
                dialog.moreActionListener?.reorder(
                    true, dialog.orderServiceModel!!,
                    dialog.pickupAddress!!, dialog.deliveryAddress!!
                )
            }
        }
    }
}
