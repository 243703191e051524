/*
 * Shows one pickup-delivery order, read by id from the fragment arguments, and routes the
 * customer's actions on it. A fragment-scoped view model loads the order, its events and the
 * results of actions. Observers render the order, hand events to the page holder registered in
 * eventsListener, and consume one-off results by resetting them to null. Buttons get listener
 * objects that carry this fragment, the current order and a number telling them apart, and the
 * more-actions sheet calls back through IPickupDeliveryMoreAction. Each long request shows
 * pickupDeliveryLoadingDialog, which an observer hides when the answer or the error arrives.
 */
package app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.View

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.delivery.client.Interfaces.IPickupDeliveryMoreAction
import app.delivery.client.Model.OrderEventModel
import app.delivery.client.Model.OrderServiceModel
import app.delivery.client.Model.PickupDeliveryOrderDeliveryAddressModel
import app.delivery.client.Model.PickupDeliveryOrderModel
import app.delivery.client.Model.PickupDeliveryOrderPickupAddressModel
import app.delivery.client.R
import app.delivery.client.core.Utils.AndroidUtilities
import app.delivery.client.core.Utils.Gallery.ActionClickListener
import app.delivery.client.core.Utils.Dialog.BinaryDialog
import app.delivery.client.core.Utils.currency
import app.delivery.client.core.extension.hide
import app.delivery.client.core.extension.observe
import app.delivery.client.core.extension.safeNavigate
import app.delivery.client.core.extension.show
import app.delivery.client.core.parents.BaseFragment
import app.delivery.client.databinding.FragmentPickupDeliveryOrderDetailsBinding
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.PickupDeliveryOrderCancel.View.PickupDeliveryOrderCancelDialog
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.View.NewOrderFragment
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.ViewModel.PickupDeliveryOrderDetailsViewModel
import app.delivery.client.features.Main.OrderDetails.Receipt.View.ReceiptDialog
import app.delivery.client.features.Main.Payment.View.PaymentMethodDialog
import app.delivery.client.features.MainActivity.View.MainActivity
import java.text.DateFormat
import java.util.Date

/**
 * A pickup-delivery order's details (argument "orderId"): its status, contact, addresses, payment
 * and events, and what the customer can do with it: confirm a draft, cancel, call, repeat, its
 * receipt and the more-actions sheet.
 */
class PickupDeliveryOrderDetailsFragment : BaseFragment(), IPickupDeliveryMoreAction {

    /**
     * Set in onCreateView and nulled in onDestroyView; the !! uses throw if reached without a
     * view.
     */
    var binding: FragmentPickupDeliveryOrderDetailsBinding? = null
    /**
     * Assigned in onViewCreated; the view holder and refreshOrderDetails reach it with ?., so
     * nothing is requested before then.
     */
    var viewModel: PickupDeliveryOrderDetailsViewModel? = null
    var orderId: String = ""
    /**
     * The last order shown; it stays null until the first load, so cancelOrder does nothing before
     * then.
     */
    var order: PickupDeliveryOrderModel? = null
    /**
     * Cleared whenever an order arrives or an action fails.
     */
    var isOrderActionRequested = false
    /**
     * Cleared when the cancel dialog is about to open.
     */
    var isCancelingOrder = false
    /**
     * Each dialog is kept so that showing a new one first dismisses the one before.
     */
    var orderActionDialog: BinaryDialog? = null
    var messageDialog: BinaryDialog? = null
    var cancelOrderDialog: BinaryDialog? = null
    var callDialog: BinaryDialog? = null
    var moreActionDialog: PickupDeliveryOrderMoreActionBottomsheetDialog? = null
    var paymentMethodDialog: PaymentMethodDialog? = null
    var receiptDialog: ReceiptDialog? = null
    /**
     * Replaced on every cancelOrder value, the old one dismissed first.
     */
    var cancelReasonDialog: PickupDeliveryOrderCancelDialog? = null
    /** The page showing the order's events; the events' retry button asks it again. */
    var eventsListener: PagerPickupDeliveryOrderDetailsAdapter.OrderDetailsViewHolder? = null
    /**
     * Created with the fragment rather than the view, so it lives across view recreation;
     * showOrder hands it each new order.
     */
    private val adapter = PagerPickupDeliveryOrderDetailsAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().pickupDeliveryOrderDetailsComponent().inject(this)
        super.onCreate(savedInstanceState)
        // requireArguments throws when the fragment has no arguments; a missing key leaves orderId
        // "".
        orderId = requireArguments().getString("orderId", "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPickupDeliveryOrderDetailsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainActivity).setStatusBarColor(R.color.colorPrimary)
        // Scoped to the fragment, not its view, so values survive when the view is made again;
        // that is why the one-off values below are reset.
        val viewModel = ViewModelProvider(this, viewModelFactory()).get(PickupDeliveryOrderDetailsViewModel::class.java)
        this.viewModel = viewModel
        viewModel.observe(viewLifecycleOwner, viewModel.orderDetails, ::showOrder)
        // The error replaces the loading cover with the error layout, which holds the retry button
        // wired below.
        viewModel.observe(viewLifecycleOwner, viewModel.orderDetailsError) { error ->
            binding!!.pickupDeliveryLoadingDialog.hide()
            binding!!.errorTextView.text = error.message
            binding!!.errorLayout.show()
        }
        // Events go to the page holder that registered itself in bind; that holder also asked for
        // them, so it is normally set when they arrive.
        viewModel.observe(viewLifecycleOwner, viewModel.events) { eventsListener?.showEvents(it) }
        viewModel.observe(viewLifecycleOwner, viewModel.eventsError) { eventsListener?.showEventsError(it.message) }
        // The values below are one-off: each is cleared once handled, so a view made again (back
        // from the new order) doesn't handle it twice.
        viewModel.observe(viewLifecycleOwner, viewModel.cancelOrder) { id ->
            if (id == null) return@observe
            // Setting null notifies this observer again, and the null check turns that call into
            // nothing.
            viewModel.cancelOrder.value = null
            isCancelingOrder = false
            binding!!.pickupDeliveryLoadingDialog.hide()
            cancelReasonDialog?.dismissAllowingStateLoss()
            // Shown in childFragmentManager, so the dialog's parentFragment is this fragment and
            // its onCancelled can call refreshOrderDetails.
            cancelReasonDialog = PickupDeliveryOrderCancelDialog(id).also { it.show(childFragmentManager, "") }
        }
        viewModel.observe(viewLifecycleOwner, viewModel.repeatOrder) { data ->
            if (data == null) return@observe
            viewModel.repeatOrder.value = null
            binding!!.pickupDeliveryLoadingDialog.hide()
            // The current destination id goes with the target, along with arguments built from the
            // repeat data.
            findNavController().safeNavigate(
                R.id.pickupDeliveryOrderDetailsFragment, R.id.newOrderFragment, NewOrderFragment.repeatArguments(data)
            )
        }
        viewModel.observe(viewLifecycleOwner, viewModel.shipmentLabel) { file ->
            if (file == null) return@observe
            viewModel.shipmentLabel.value = null
            binding!!.pickupDeliveryLoadingDialog.hide()
            // The message has an empty title and names where the label file was saved.
            showMessage("", getString(R.string.shipmentLabelSaved, file.path))
        }
        viewModel.observe(viewLifecycleOwner, viewModel.actionError) { error ->
            if (error == null) return@observe
            viewModel.actionError.value = null
            // Clears the pending-action flag as showOrder does, then shows the error text.
            isOrderActionRequested = false
            binding!!.pickupDeliveryLoadingDialog.hide()
            showMessage("", error.message)
        }
        with(binding!!) {
            // One listener class serves these buttons; the number passed tells it which one it is.
            backTextView.setOnClickListener(PickupDeliveryOrderNavClickListener(this@PickupDeliveryOrderDetailsFragment, 1))
            homeTextView.setOnClickListener(PickupDeliveryOrderNavClickListener(this@PickupDeliveryOrderDetailsFragment, 0))
            retryTextView.setOnClickListener(PickupDeliveryOrderNavClickListener(this@PickupDeliveryOrderDetailsFragment, 4))
            detailsRecyclerView.adapter = adapter
        }
        // Runs on every view creation, so coming back to this screen loads the order again.
        refreshOrderDetails(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The holder belonged to the destroyed view, so it is dropped together with the binding.
        eventsListener = null
        binding = null
    }

    /** Loads the order again; with showLoading the screen is covered until it comes. */
    fun refreshOrderDetails(showLoading: Boolean) {
        // Without showLoading nothing covers the screen, so the order already shown stays visible
        // while the new copy loads.
        binding!!.errorLayout.hide()
        if (showLoading) binding!!.pickupDeliveryLoadingDialog.show()
        // The answer comes back through the orderDetails or orderDetailsError observer; binding!!
        // above throws if this is called without a view.
        viewModel?.getOrderDetails(orderId)
    }

    /**
     * Listeners are rebuilt from this order each time, so they act on the latest copy.
     */
    private fun showOrder(order: PickupDeliveryOrderModel) {
        this.order = order
        isOrderActionRequested = false
        val fragment = this
        with(binding!!) {
            pickupDeliveryLoadingDialog.hide()
            errorLayout.hide()
            statusTextView.text = order.status
            contactTextView.text = order.contactName
            // Only the exact status "Draft" shows the confirm button; any other value, a different
            // letter case included, hides it.
            confirmTextView.visibility = if (order.status == "Draft") View.VISIBLE else View.GONE
            confirmTextView.setOnClickListener { showOrderActionDialog() }
            // The number passed tells the shared listener class which button it serves.
            cancelTextView.setOnClickListener(PickupDeliveryOrderActionClickListener(fragment, order, 0))
            callTextView.setOnClickListener(PickupDeliveryOrderActionClickListener(fragment, order, 2))
            repeatTextView.setOnClickListener(PickupDeliveryOrderActionClickListener(fragment, order, 3))
            contactTextView.setOnClickListener(PickupDeliveryOrderActionClickListener(fragment, order, 4))
            moreTextView.setOnClickListener(PickupDeliveryOrderActionClickListener(fragment, order, 5))
            receiptTextView.setOnClickListener(ActionClickListener(3, fragment, order.id))
        }
        // The adapter's count goes from 0 to 1 with the first order; later orders rebind the page,
        // which also asks for events again.
        adapter.order = order
        adapter.notifyDataSetChanged()
    }

    /** Asks before confirming the draft order (PickupDeliveryOrderNavClickListener 2). */
    private fun showOrderActionDialog() {
        // Dismisses any earlier copy, so only one confirm dialog is open.
        orderActionDialog?.dismiss()
        orderActionDialog = BinaryDialog.BinaryDialogBuilder(
            requireContext(), getString(R.string.confirmOrder), getString(R.string.confirmOrderQuestion)
        ).apply {
            positiveButtonText = getString(R.string.yes)
            negativeText = getString(R.string.NO)
            positiveButtonClickListener = PickupDeliveryOrderNavClickListener(this@PickupDeliveryOrderDetailsFragment, 2)
        }.build()
        orderActionDialog?.show()
    }

    /** Shows text, with an OK button that closes it (PickupDeliveryOrderNavClickListener 3). */
    fun showMessage(title: String, text: String) {
        // Used for action errors, the saved label and address details; a new message replaces the
        // one showing.
        messageDialog?.dismiss()
        messageDialog = BinaryDialog.BinaryDialogBuilder(requireContext(), title, text).apply {
            positiveButtonText = getString(R.string.ok)
            positiveButtonClickListener = PickupDeliveryOrderNavClickListener(this@PickupDeliveryOrderDetailsFragment, 3)
        }.build()
        messageDialog?.show()
    }

    /** Offers to call phone; yes opens the dialler with it. */
    fun showCallDialog(contactName: String, phone: String) {
        callDialog?.dismiss()
        // The title names the contact; the body is the number itself.
        callDialog = BinaryDialog.BinaryDialogBuilder(requireContext(), getString(R.string.callContact, contactName), phone).apply {
            positiveButtonText = getString(R.string.call)
            negativeText = getString(R.string.NO)
            positiveButtonClickListener = View.OnClickListener {
                // ACTION_DIAL opens the dialler with the number filled in but does not place the
                // call.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
            }
        }.build()
        callDialog?.show()
    }

    override fun downloadShipmentLabel() {
        // The loading cover stays until the shipmentLabel or actionError observer hides it.
        binding!!.pickupDeliveryLoadingDialog.show()
        viewModel?.downloadShipmentLabel(orderId)
    }

    override fun draftOrder() {
        // The loading cover stays until one of the observers above hides it.
        binding!!.pickupDeliveryLoadingDialog.show()
        viewModel?.draftOrder(orderId)
    }

    override fun cancelOrder() {
        // Takes the same path as the cancel button, the listener run with no view; nothing happens
        // before an order has loaded.
        order?.let { PickupDeliveryOrderActionClickListener(this, it, 0).onClick(null) }
    }

    override fun reorder(
        isFromMoreAction: Boolean,
        orderServiceModel: OrderServiceModel,
        pickupAddress: PickupDeliveryOrderPickupAddressModel,
        deliveryAddress: PickupDeliveryOrderDeliveryAddressModel
    ) {
        // The repeatOrder or actionError observer hides the cover and, on success, opens the new
        // order screen.
        binding!!.pickupDeliveryLoadingDialog.show()
        viewModel?.repeatOrder(orderServiceModel, pickupAddress, deliveryAddress)
    }

    /** The order's one page: its addresses, payment and events. */
    class PagerPickupDeliveryOrderDetailsAdapter(val fragment: PickupDeliveryOrderDetailsFragment) :
        RecyclerView.Adapter<PagerPickupDeliveryOrderDetailsAdapter.OrderDetailsViewHolder>() {

        /**
         * Set by showOrder; while it is null there is no page.
         */
        var order: PickupDeliveryOrderModel? = null

        /**
         * One page once an order is known, none before.
         */
        override fun getItemCount(): Int = if (order == null) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderDetailsViewHolder = OrderDetailsViewHolder(
            this, LayoutInflater.from(parent.context).inflate(R.layout.page_pickup_delivery_order_details, parent, false)
        )

        /**
         * order!! holds, because the count is 0 while order is null.
         */
        override fun onBindViewHolder(holder: OrderDetailsViewHolder, position: Int) = holder.bind(order!!)

        /**
         * Views are looked up once per holder; bind fills them for each order.
         */
        class OrderDetailsViewHolder(val adapter: PagerPickupDeliveryOrderDetailsAdapter, view: View) : RecyclerView.ViewHolder(view) {
            private val pickupAddressTextView: TextView = view.findViewById(R.id.pickupAddressTextView)
            private val deliveryAddressTextView: TextView = view.findViewById(R.id.deliveryAddressTextView)
            private val paymentTextView: TextView = view.findViewById(R.id.paymentTextView)
            private val eventsTextView: TextView = view.findViewById(R.id.eventsTextView)
            private val eventsRetryTextView: View = view.findViewById(R.id.eventsRetryTextView)

            fun bind(order: PickupDeliveryOrderModel) {
                val context = itemView.context
                // One-element label lists, passed on to the address listeners.
                val pickupLabels = arrayListOf(context.getString(R.string.pickupAddressLabel))
                val deliveryLabels = arrayListOf(context.getString(R.string.RECIEVER_ADDRESS))
                pickupAddressTextView.text = order.pickupAddress.address
                deliveryAddressTextView.text = order.deliveryAddress.address
                // The pickup listener also gets the order's stage; the delivery one gets only its
                // status.
                pickupAddressTextView.setOnClickListener(
                    PickupAddressClickListener(this, order.pickupAddress, pickupLabels, true, order.status, order.stage)
                )
                deliveryAddressTextView.setOnClickListener(
                    DeliveryAddressClickListener(this, order.deliveryAddress, deliveryLabels, true, order.status)
                )
                itemView.findViewById<View>(R.id.pickupIconImageView)
                    .setOnClickListener(AddressSelectClickListener(this, order.pickupAddress, pickupLabels, true, 1))
                itemView.findViewById<View>(R.id.deliveryIconImageView)
                    .setOnClickListener(AddressSelectClickListener(this, order.deliveryAddress, deliveryLabels, true, 0))
                // The price is formatted with the app currency, followed by two spaces and the
                // payment method as the order gives it.
                paymentTextView.text = AndroidUtilities.formatPrice(order.price, currency) + "  " + order.paymentMethod
                paymentTextView.setOnClickListener(
                    PaymentMethodClickListener(this, order.price, order.paymentMethod, null, order.paymentSide, true, true)
                )
                eventsRetryTextView.setOnClickListener(PickupDeliveryOrderNavClickListener(adapter.fragment, 6))
                // The last bound holder wins; the fragment clears it in onDestroyView.
                adapter.fragment.eventsListener = this
                // Events are asked for on every bind, so each refresh of the order fetches them
                // again.
                updateEvents()
            }

            /** Shows the address with its labels, name and phone. */
            fun openAddress(
                mode: Int, address: String, location: Array<Double>, labels: ArrayList<String>,
                fullName: String, phone: String, flag: Boolean
            ) {
                // Labels are joined with " · " and trim drops empty ends: address "12 Main St"
                // with empty name and phone gives the address, a line break and a space, trimmed
                // back to "12 Main St".
                adapter.fragment.showMessage(labels.joinToString(" · "), "$address\n$fullName $phone".trim())
            }

            /** Asks the server for the order's events again. */
            fun updateEvents() {
                // The retry button hides while the request runs; showEventsError shows it again.
                eventsRetryTextView.hide()
                // The answer returns through the fragment's events observers to showEvents or
                // showEventsError on eventsListener.
                adapter.fragment.viewModel?.getEvents(adapter.fragment.orderId)
            }

            fun showEvents(events: ArrayList<OrderEventModel>) {
                eventsRetryTextView.hide()
                // One line per event: the date in the device's default date-time format, two
                // spaces, then the title; an empty list clears the text.
                eventsTextView.text = events.joinToString("\n") {
                    DateFormat.getDateTimeInstance().format(Date(it.date)) + "  " + it.title
                }
            }

            fun showEventsError(message: String) {
                // The message takes the place of the events list until a retry succeeds.
                eventsTextView.text = message
                eventsRetryTextView.show()
            }
        }
    }
}
