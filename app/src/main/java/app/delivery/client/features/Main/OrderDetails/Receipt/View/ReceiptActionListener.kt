/*
 * Routes clicks from the receipt dialog's controls back into that dialog, using its public
 * binding, view model and order id.
 */
package app.delivery.client.features.Main.OrderDetails.Receipt.View

import android.view.View

import app.delivery.client.core.extension.hide
import app.delivery.client.core.extension.show

// action 0 reloads the receipt, any other value closes the dialog
class ReceiptActionListener(private val dialog: ReceiptDialog, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action){
            0 -> {
                dialog.binding!!.apply {
                    parentError.hide()
                    // The spinner is shown first; the dialog's result or error observer replaces
                    // it once the view model answers.
                    receiptProgressBar.show()
                    priceRcy.hide()
                }
                dialog.viewModel!!.getReceipt(dialog.orderId)
            }
            else -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }


}
