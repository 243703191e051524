package app.delivery.client.features.Main.Payment.AddCard.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.delivery.client.R
import app.delivery.client.core.extension.hide
import app.delivery.client.core.extension.observe
import app.delivery.client.core.extension.setBackgroundRes
import app.delivery.client.core.extension.show
import app.delivery.client.core.parents.BaseDialogFragment
import app.delivery.client.databinding.DialogAddCardBinding
import app.delivery.client.features.Main.Payment.AddCard.ViewModel.AddCardViewModel
import app.delivery.client.features.Main.Payment.View.PaymentMethodDialog
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult

/**
 * Saves a card: the server starts a card setup (its client secret), the payment gateway confirms
 * the entered card for it, and the payment methods read again go to the payment dialog that
 * opened this one.
 */
class AddCardDialog : BaseDialogFragment() {

    var binding: DialogAddCardBinding? = null
    var viewModel: AddCardViewModel? = null
    var clientSecret = ""
    var paymentLauncher: PaymentLauncher? = null
    private var cardValid = false

    override fun getTheme() = R.style.CallbackDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().addCardComponent().inject(this)
        super.onCreate(savedInstanceState)
        // Created in onCreate because the launcher registers for an activity result, which a
        // fragment may only do before it starts. Every result comes back to onPaymentResult.
        paymentLauncher = PaymentLauncher.create(this) { onPaymentResult(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogAddCardBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory())[AddCardViewModel::class.java].apply {
            // A new client secret arrived, so save may now be enabled if the card is also valid.
            observe(viewLifecycleOwner, addCardResult) { clientSecret = it; resetSaveButton() }
            observe(viewLifecycleOwner, addCardError) { showError(it.message) }
            // Methods read after a completed confirm go to the parent payment dialog, and this
            // dialog then closes.
            observe(viewLifecycleOwner, paymentMethods) {
                (parentFragment as? PaymentMethodDialog)?.showPaymentMethods(it)
                dismiss()
            }
            observe(viewLifecycleOwner, paymentMethodsError, this@AddCardDialog::showError)
            observe(viewLifecycleOwner, stripeError, this@AddCardDialog::showError)
        }
        binding!!.run {
            closeImage.setOnClickListener(AddCardClickListener(this@AddCardDialog, 1))
            saveButton.setOnClickListener(AddCardClickListener(this@AddCardDialog, 2))
            // A failed setup is started again by tapping its message.
            messageText.setOnClickListener(AddCardClickListener(this@AddCardDialog, 0))
            // While a setup or a confirm runs (progress shown), save stays disabled.
            cardInputWidget.setCardValidCallback {
                cardValid = it
                if (saveProgressBar.visibility != View.VISIBLE) resetSaveButton()
            }
            // Runs the message's click action at once, so a setup starts as the dialog opens.
            messageText.callOnClick()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Waits for a new card setup: no message, save disabled. */
    fun prepareAddCard() {
        // Clearing the secret keeps save disabled until addCardResult brings the new one.
        clientSecret = ""
        binding?.run {
            messageText.hide()
            saveProgressBar.show()
            saveButton.isEnabled = false
        }
    }

    private fun onPaymentResult(result: PaymentResult) {
        // Only a completed confirm reads the methods again; otherwise the failure's message, or
        // the generic text, is shown.
        if (result is PaymentResult.Completed) viewModel?.getPaymentMethods()
        else showError((result as PaymentResult.Failed).throwable.message ?: getString(R.string.errorMessage))
    }

    /**
     * The message is shown and the save button is reset, so the customer can try again.
     */
    private fun showError(message: String) {
        binding?.run {
            messageText.show()
            messageText.text = message
        }
        resetSaveButton()
    }

    /** Save is enabled once a setup is started and the card entered is valid. */
    private fun resetSaveButton() {
        binding?.run {
            saveProgressBar.hide()
            saveButton.text = getString(R.string.save)
            saveButton.setBackgroundRes(R.drawable.ic_checkmark_applied)
            saveButton.isEnabled = cardValid && clientSecret.isNotEmpty()
        }
    }
}
