/*
 * Lists the ways to pay and acts on the customer's pick. On open it asks PaymentViewModel for the
 * methods, rebuilds items (cash first, then the server's methods with the wallet row decorated,
 * then add-card) and refreshes the adapter. A tap comes back through selectPaymentMethod. Add-card
 * opens AddCardDialog as a child, which later hands reloaded methods back through
 * showPaymentMethods. For a new order the choice is written onto newOrderFragment and the dialog
 * closes. For a placed order the view model changes the payment at the server, while changing
 * marks the request as running.
 */
package app.delivery.client.features.Main.Payment.View

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.delivery.client.Interfaces.ISelectPaymentMethod
import app.delivery.client.Model.PaymentCardInfoModel
import app.delivery.client.Model.PaymentMethodModel
import app.delivery.client.R
import app.delivery.client.core.extension.hide
import app.delivery.client.core.extension.observe
import app.delivery.client.core.extension.show
import app.delivery.client.core.parents.BaseDialogFragment
import app.delivery.client.databinding.DialogPaymentMethodBinding
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.View.NewOrderFragment
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.View.PickupDeliveryOrderDetailsFragment
import app.delivery.client.features.Main.Payment.Adapter.PaymentMethodAdapter
import app.delivery.client.features.Main.Payment.AddCard.View.AddCardDialog
import app.delivery.client.features.Main.Payment.ViewModel.PaymentViewModel

/**
 * The ways to pay an amount: cash, the wallet, the saved cards and a row to add one. For a new
 * order (newOrderFragment) the choice is set on that order; otherwise the placed order orderId of
 * orderType is paid the chosen way at the server.
 */
class PaymentMethodDialog(
    val isNewOrder: Boolean = false,
    val orderType: String = "",
    val orderId: String = "",
    val paymentType: String = "",
    val paymentCard: PaymentCardInfoModel? = null,
    val amount: Double = 0.0,
    val newOrderFragment: NewOrderFragment? = null,
    val cashAllowed: Boolean = false,
    val walletAllowed: Boolean = false,
    val orderDetailsFragment: PickupDeliveryOrderDetailsFragment? = null
) : BaseDialogFragment(), ISelectPaymentMethod {

    /**
     * Nulled in onDestroyView so the view is not held after it is gone; callbacks therefore reach
     * it through binding?.
     */
    var binding: DialogPaymentMethodBinding? = null
    var viewModel: PaymentViewModel? = null
    /**
     * Kept so a second tap on add-card does not open another dialog while one is visible.
     */
    var addCardDialog: AddCardDialog? = null
    /**
     * The adapter's own list; it is rebuilt in place, so the adapter sees each reload without
     * being replaced.
     */
    private val items = ArrayList<PaymentMethodModel>()
    /** True while the server changes the order's payment. */
    private var changing = false

    override fun getTheme() = R.style.CallbackDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().paymentComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogPaymentMethodBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Its callers' values aren't kept across a restore, so a restored dialog closes.
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        binding!!.closeImage.setOnClickListener { dismiss() }
        // The dialog is the adapter's ISelectPaymentMethod, so row taps arrive in
        // selectPaymentMethod and isBusy below.
        binding!!.paymentMethodsRcy.adapter = PaymentMethodAdapter(items, this)
        viewModel = ViewModelProvider(this, viewModelFactory())[PaymentViewModel::class.java].apply {
            observe(viewLifecycleOwner, paymentMethods, this@PaymentMethodDialog::showPaymentMethods)
            observe(viewLifecycleOwner, paymentMethodsError, this@PaymentMethodDialog::showError)
            observe(viewLifecycleOwner, paymentTypeChanged) {
                // On success the order details screen that opened this dialog, if any, reloads the
                // order, then the dialog closes.
                orderDetailsFragment?.refreshOrderDetails(false)
                dismiss()
            }
            // changing is cleared on failure so another method can be chosen.
            observe(viewLifecycleOwner, paymentTypeError) { changing = false; showError(it) }
            // The first load; the list shows only after paymentMethods arrives.
            getPaymentMethods()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Cash, then the wallet (its balance, and a warning when it is short of the amount) and the
     *  cards the server lists, then the add-card row. */
    @SuppressLint("NotifyDataSetChanged")
    fun showPaymentMethods(methods: List<PaymentMethodModel>) {
        // Needs viewModel, which onViewCreated sets; both callers, this dialog's observer and the
        // child AddCardDialog, run after it.
        val balance = viewModel!!.getBalance()
        // Cleared first, so a reload after a card is added replaces the rows rather than appending
        // duplicates.
        items.clear()
        // Cash has an empty id and is selectable only when cashAllowed; selectPaymentMethod finds
        // it by the pair "Cash" and "".
        items.add(PaymentMethodModel("", "Cash", getString(R.string.paymentCash), R.drawable.ic_cash, cashAllowed))
        // Wallet rows keep the server's data but take walletAllowed as selectable and warn when
        // balance < amount: with a balance of 5.0 and an amount of 12.5 the warning shows, and the
        // row stays selectable if walletAllowed. Every other method becomes a card row.
        methods.forEach {
            items.add(
                if (it.type == "Wallet") it.copy(
                    imageResId = R.drawable.ic_wallet, selectable = walletAllowed, showError = balance < amount,
                    errorMessage = getString(R.string.walletLowBalance),
                    extraData = getString(R.string.walletBalance, balance, viewModel!!.getCustomerMinimumBalance())
                )
                else it.copy(imageResId = R.drawable.ic_card)
            )
        }
        // The add-card row has type "addCard" and an empty id, the pair selectPaymentMethod checks
        // for.
        items.add(PaymentMethodModel("", "addCard", getString(R.string.addCard), R.drawable.ic_add_card))
        binding?.run {
            loadingProgressBar.hide()
            // The whole list may change, so every row is redrawn.
            paymentMethodsRcy.adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * The list is left as it is; only the loading bar gives way to the message.
     */
    private fun showError(message: String) {
        binding?.run {
            loadingProgressBar.hide()
            errorTextView.show()
            errorTextView.text = message
        }
    }

    /**
     * True from the payment change request until it fails; on success the dialog closes instead.
     */
    override fun isBusy() = changing

    override fun selectPaymentMethod(type: String, id: String) {
        // Only a row that is in the current list and selectable acts; an unknown pair, or for
        // example the wallet when walletAllowed is false, is ignored.
        if (items.firstOrNull { it.type == type && it.id == id }?.selectable != true) return
        if (type == "addCard") {
            // Opened as a child, so AddCardDialog can reach this dialog as its parentFragment.
            if (addCardDialog?.isVisible != true) addCardDialog = AddCardDialog().also { it.show(childFragmentManager, "") }
            return
        }
        // Only card rows carry their id, as a PaymentCardInfoModel; cash and wallet send no card.
        val card = if (type == "Card") PaymentCardInfoModel(id) else null
        // A new order is not yet at the server, so the choice is only stored on its fragment.
        if (isNewOrder) {
            newOrderFragment?.selectedPaymentType = type
            newOrderFragment?.selectedCard = card
            dismiss()
        } else {
            // Set before the request, so isBusy reports it until paymentTypeChanged or
            // paymentTypeError arrives.
            changing = true
            viewModel?.changePaymentType(orderType, orderId, type, card)
        }
    }
}
