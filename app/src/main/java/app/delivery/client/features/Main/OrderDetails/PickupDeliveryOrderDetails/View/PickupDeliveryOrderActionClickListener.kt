/*
 * Drives the order actions on the pickup-delivery details screen: asking to cancel, confirming the
 * cancel, calling the contact, reordering and opening the more-actions sheet. Dialogs and
 * in-flight flags live on the fragment, so branches clear any dialog they replace. Cancelling
 * takes two steps: action 0 builds a confirmation dialog whose positive button is a new listener
 * of this class with action 1, and that one starts the request through the view model.
 */
package app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.View

import android.view.View

import app.delivery.client.Model.OrderModel
import app.delivery.client.Model.PickupDeliveryOrderModel
import app.delivery.client.core.Utils.AndroidUtilities
import app.delivery.client.core.Utils.Dialog.BinaryDialog
import app.delivery.client.core.extension.show

class PickupDeliveryOrderActionClickListener(
    val fragment: PickupDeliveryOrderDetailsFragment,
    val order: OrderModel,
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {

        when (actionId) {

            0 -> {

                // Dismissing and dropping an earlier cancel dialog keeps only one on screen and in
                // the fragment field.
                fragment.cancelOrderDialog?.dismiss()
                fragment.cancelOrderDialog = null
                fragment.cancelOrderDialog = BinaryDialog.BinaryDialogBuilder(
                    fragment.requireContext(),
                    AndroidUtilities.getString(fragment.requireContext(), 2131886255),
                    AndroidUtilities.getString(
                        fragment.requireContext(),
                        2131886254
                    )
                ).apply {
                    positiveButtonText =
                        AndroidUtilities.getString(
                            fragment.requireContext(),
                            2131887159
                        )
                    // Confirming runs the cancel branch of this listener
                    positiveButtonClickListener =
                        PickupDeliveryOrderActionClickListener(
                            fragment,
                            order,
                            1
                        )

                }.build()
                fragment.cancelOrderDialog?.show()
            }
            1 -> {

                // isCancelingOrder keeps a repeated tap from sending cancelOrder twice; it is set
                // before the request and never reset in this class.
                if (!fragment.isCancelingOrder) {

                    fragment.cancelOrderDialog?.dismiss()
                    fragment.cancelOrderDialog = null
                    fragment.isCancelingOrder = true
                    // The loading view is shown before the request goes out; binding!! throws if
                    // the fragment's binding is null.
                    fragment.binding!!.pickupDeliveryLoadingDialog.show()
                    fragment.viewModel?.cancelOrder(order.id)
                }
            }
            2 -> {

                // With a null contactPhone the call action does nothing; actions 2 and 4 run the
                // same code.
                if (order.contactPhone != null) {

                    fragment.showCallDialog(order.contactName, order.contactPhone!!)
                }
            }
            3 -> {

                // Passes false, while the more-actions sheet passes true; the cast throws unless
                // the order is a PickupDeliveryOrderModel.
                fragment.reorder(
                    false, order.service,
                    (order as PickupDeliveryOrderModel).pickupAddress, order.deliveryAddress
                )
            }
            4 -> {

                if (order.contactPhone != null) {

                    fragment.showCallDialog(order.contactName, order.contactPhone!!)
                }
            }
            else -> {

                // Any actionId above 4 opens the more-actions sheet, replacing an earlier one, and
                // hands it the order's status, stage, receipt URL, service, both addresses and the
                // fragment.
                fragment.moreActionDialog?.dismissAllowingStateLoss()
                fragment.moreActionDialog = null
                fragment.moreActionDialog = PickupDeliveryOrderMoreActionBottomsheetDialog(
                    order.status,
                    order.stage,
                    order.receiptUrl,
                    order.service,
                    (order as PickupDeliveryOrderModel).pickupAddress,
                    order.deliveryAddress,
                    fragment
                )
                fragment.moreActionDialog?.show(fragment.childFragmentManager, "")
            }
        }
    }
}
