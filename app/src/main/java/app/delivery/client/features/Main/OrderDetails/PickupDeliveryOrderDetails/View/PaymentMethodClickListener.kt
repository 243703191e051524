/*
 * Opens a payment-method dialog for a pickup-delivery order on tap, unless a dialog the fragment
 * already holds is visible. The new dialog is stored on the fragment so the next tap can find it,
 * and it is shown through the fragment's child fragment manager.
 */
package app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.View

import android.view.View

import app.delivery.client.Model.PaymentCardInfoModel
import app.delivery.client.features.Main.Payment.View.PaymentMethodDialog

class PaymentMethodClickListener(

    val holder: PickupDeliveryOrderDetailsFragment.PagerPickupDeliveryOrderDetailsAdapter.OrderDetailsViewHolder,
    val amount: Double,
    val paymentMethod: String,
    val paymentCard: PaymentCardInfoModel?,
    val paymentSide: String,
    val cardAllowed: Boolean,
    val walletAllowed: Boolean

) : View.OnClickListener {

    val orderType: String = "PickupDelivery"

    override fun onClick(view: View?) {

        // Receiver side wins over the method, so side "Receiver" with method "Card" yields
        // "Receiver"; any method other than "Cash" or "Card" falls to "Wallet".
        val paySideEnum =

            if (paymentSide == "Receiver")
                "Receiver"
            else if (paymentMethod == "Cash")
                "Cash"
            else if (paymentMethod == "Card")
                "Card"
            else
                "Wallet"

        holder.adapter.fragment.paymentMethodDialog?.run {

            // Returning here keeps a second dialog from stacking on a visible one; a stored but
            // hidden dialog is replaced below.
            if (this.isVisible) {

                return
            }
        }

        val dialog = PaymentMethodDialog(false, orderType, holder.adapter.fragment.orderId,
            paySideEnum, paymentCard, amount, null, cardAllowed, walletAllowed,
            holder.adapter.fragment)

        holder.adapter.fragment.paymentMethodDialog = dialog

        dialog.show(
            holder.adapter.fragment.childFragmentManager, ""
        )
    }

}
