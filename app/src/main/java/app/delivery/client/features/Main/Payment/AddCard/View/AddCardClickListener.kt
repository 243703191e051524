/*
 * Handles the add-card dialog's clicks, and the integer action chooses the behaviour. Action 0
 * prepares the dialog and asks its view model to add a card. Action 1 dismisses the dialog. Any
 * other value puts the save button into a loading state and confirms a Stripe SetupIntent using
 * the card from the input widget and the dialog's clientSecret.
 */
package app.delivery.client.features.Main.Payment.AddCard.View

import android.view.View
import app.delivery.client.R
import app.delivery.client.core.extension.setBackgroundRes
import app.delivery.client.core.extension.show
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentMethodCreateParams

class AddCardClickListener(val dialog: AddCardDialog,
                           val action: Int) : View.OnClickListener{

    override fun onClick(v: View?) {
        when(action){

            0 -> {dialog.prepareAddCard()
            dialog.viewModel?.addCard()}

            1 -> dialog.dismissAllowingStateLoss()

            else -> {
                dialog.binding!!.run {
                    saveProgressBar.show()
                    // Clearing the text and disabling the button stops repeat taps while the
                    // confirmation is running.
                    saveButton.text = ""
                    saveButton.setBackgroundRes(R.drawable.ic_checkmark_not_applied)
                    saveButton.isEnabled = false
                    // This relies on the card widget holding card details, because the !! throws
                    // if paymentMethodCard is null.
                    val params = PaymentMethodCreateParams.create(cardInputWidget.paymentMethodCard!!)
                    val confirmParams = ConfirmSetupIntentParams.create(params, dialog.clientSecret)
                    dialog.paymentLauncher?.confirm(confirmParams)
                }
            }

        }
    }
}
