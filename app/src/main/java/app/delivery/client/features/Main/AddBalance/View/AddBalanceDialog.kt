/*
 * Shows the wallet balance and a form for topping it up. onViewCreated wires the views to
 * AddBalanceViewModel: the balance kept on the device is shown at once and a fresh read is
 * requested. Observers redraw the balance and write the top-up's outcome or error into the message
 * text. A tap on the button checks the amount and opens a yes/no dialog, and addBalance passes the
 * confirmed text to the view model. The confirm dialog and the view model reference are both
 * dropped in onDestroyView.
 */
package app.delivery.client.features.Main.AddBalance.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.delivery.client.R
import app.delivery.client.core.Utils.AndroidUtilities
import app.delivery.client.core.Utils.Dialog.BinaryDialog
import app.delivery.client.core.Utils.Gallery.ActionClickListener
import app.delivery.client.core.Utils.currency
import app.delivery.client.core.extension.observe
import app.delivery.client.core.parents.BaseDialogFragment
import app.delivery.client.features.Main.AddBalance.ViewModel.AddBalanceViewModel

/**
 * Tops the wallet up: the customer enters an amount above 0 and confirms it.
 */
class AddBalanceDialog : BaseDialogFragment() {

    /** The question asked before a top-up; its yes is ActionClickListener(1, this, amount). */
    var confirmDialog: BinaryDialog? = null
    private var viewModel: AddBalanceViewModel? = null

    override fun getTheme() = R.style.CallbackDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().addBalanceComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_add_balance, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val balanceTextView = view.findViewById<TextView>(R.id.currentBalanceTextView)
        val messageTextView = view.findViewById<TextView>(R.id.addBalanceMessageTextView)
        val model = ViewModelProvider(this, viewModelFactory())[AddBalanceViewModel::class.java]
        model.observe(viewLifecycleOwner, model.balanceLiveData) {
            balanceTextView.text = AndroidUtilities.formatPrice(it, currency)
        }
        // On success the text shows the balance read from the device when the answer arrives, not
        // the amount paid; false shows topUpNotCompleted.
        model.observe(viewLifecycleOwner, model.addBalanceLiveData) { paid ->
            messageTextView.text = if (paid) getString(R.string.topUpDone, AndroidUtilities.formatPrice(model.getBalance(), currency))
            else getString(R.string.topUpNotCompleted)
        }
        model.observe(viewLifecycleOwner, model.addBalanceErrorLiveData) { messageTextView.text = it }
        viewModel = model
        // Until requestBalance answers, the text shows the balance last kept on the device; a
        // failed request leaves it that way.
        balanceTextView.text = AndroidUtilities.formatPrice(model.getBalance(), currency)
        model.requestBalance()

        view.findViewById<View>(R.id.addBalanceButton).setOnClickListener {
            val amount = view.findViewById<EditText>(R.id.amountEditText).text.toString().trim()
            // Text that is not a number counts as 0.0, so "abc", "", "0" and "-5" are refused,
            // while "12.5" goes on to the confirmation.
            if ((amount.toDoubleOrNull() ?: 0.0) <= 0) {
                messageTextView.setText(R.string.amountInvalid)
                return@setOnClickListener
            }
            // Any earlier confirmation is dismissed first so that only the latest one stays open.
            confirmDialog?.dismiss()
            confirmDialog = BinaryDialog.BinaryDialogBuilder(requireContext(), getString(R.string.topUp),
                getString(R.string.topUpQuestion, AndroidUtilities.formatPrice(amount.toDouble(), currency))).apply {
                positiveButtonText = getString(R.string.YES)
                negativeText = getString(R.string.NO)
                positiveButtonClickListener = ActionClickListener(1, this@AddBalanceDialog, amount)
            }.build()
            confirmDialog?.show()
        }
    }

    /** Tops the wallet up by amount, the text the customer confirmed. */
    fun addBalance(amount: String) {
        viewModel?.addBalance(amount.toDouble())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        confirmDialog?.dismiss()
        confirmDialog = null
        viewModel = null
    }
}
