/*
 * Lets the customer pick a cancellation reason from a server list, add free text and cancel the
 * order, then closes and has the parent details screen reload. The view model does both requests;
 * the dialog shows a progress view while each runs, and its four observers swap that view for the
 * list, an error text or a retry button. The reason adapter writes the tapped id into
 * selectedReasonId, which the cancel button reads. inject, createViewModel and onCancelled are
 * open, so a subclass that overrides them changes the component, the view model or what happens
 * after cancelling.
 */
package app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.PickupDeliveryOrderCancel.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.delivery.client.Model.CancelReasonModel
import app.delivery.client.core.Widget.SimpleTextView
import app.delivery.client.core.extension.hide
import app.delivery.client.core.extension.observe
import app.delivery.client.core.extension.show
import app.delivery.client.core.parents.BaseDialogFragment
import app.delivery.client.databinding.DialogCancelReasonBinding
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.PickupDeliveryOrderCancel.ViewModel.CancelReasonViewModel
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.PickupDeliveryOrderCancel.ViewModel.PickupDeliveryOrderCancelViewModel
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.View.PickupDeliveryOrderDetailsFragment

/**
 * Asks why the customer cancels the pickup-delivery order orderId (the server's reasons, and the
 * customer's own words), then cancels it; the details screen that opened it then loads the order
 * again.
 */
open class PickupDeliveryOrderCancelDialog : BaseDialogFragment {

    /**
     * Set in onCreateView; every later access uses !!, so it may only be touched while the view
     * exists.
     */
    var binding: DialogCancelReasonBinding? = null
    /**
     * Kept for loadReasons, which the retry button also calls after onViewCreated.
     */
    var viewModel: CancelReasonViewModel? = null
    /**
     * Comes from the constructor the first time, and from saved state after the system recreates
     * the dialog.
     */
    var orderId: String = ""
    /** The reason chosen in the list, "" before one is. */
    var selectedReasonId: String = ""

    /**
     * The system recreates fragments through this constructor, so orderId is read back in
     * onCreate.
     */
    constructor()

    constructor(orderId: String) {
        this.orderId = orderId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        super.onCreate(savedInstanceState)
        // Null on first creation, so the constructor's orderId stays; after recreation a missing
        // key yields "".
        savedInstanceState?.let { orderId = it.getString("orderId", "") }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Pairs with onCreate to carry orderId across recreation, which the no-argument
        // constructor cannot do.
        outState.putString("orderId", orderId)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogCancelReasonBinding.inflate(inflater, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subclass's createViewModel decides which use cases run behind these observers.
        val viewModel = createViewModel()
        this.viewModel = viewModel
        // The list replaces the spinner; each value builds a new adapter, whose rows read
        // selectedReasonId when bound.
        viewModel.observe(viewLifecycleOwner, viewModel.reasons) { reasons ->
            binding!!.progressView1.hide()
            binding!!.containerLayout.show()
            binding!!.recyclerView.adapter = ReasonAdapter(reasons)
        }
        // boldTextView1 acts as the retry button: its click listener below calls loadReasons.
        viewModel.observe(viewLifecycleOwner, viewModel.reasonsError) { error ->
            binding!!.progressView1.hide()
            showError(error.message)
            binding!!.boldTextView1.show()
        }
        // The parent is told first, then the dialog closes; dismissAllowingStateLoss avoids the
        // exception dismiss throws once state has been saved.
        viewModel.observe(viewLifecycleOwner, viewModel.cancelledOrder) {
            onCancelled()
            dismissAllowingStateLoss()
        }
        // Brings the cancel button back next to the message so the customer can try again.
        viewModel.observe(viewLifecycleOwner, viewModel.cancelError) { error ->
            binding!!.progressView2.hide()
            binding!!.boldTextView2.show()
            showError(error.message)
        }
        with(binding!!) {
            // Closes without cancelling anything.
            imageView.setOnClickListener { dismissAllowingStateLoss() }
            boldTextView1.setOnClickListener { loadReasons() }
            boldTextView2.setOnClickListener {
                textView.hide()
                boldTextView2.hide()
                progressView2.show()
                // selectedReasonId is sent as it is, "" when no row was tapped, together with
                // whatever text was typed.
                viewModel.cancelOrder(orderId, selectedReasonId, editText.text.toString())
            }
        }
        // Reasons are requested each time the view is made.
        loadReasons()
    }

    /** Injects this dialog, as its kind's component does. */
    open fun inject() = appComponent().pickupDeliveryOrderCancelComponent().inject(this)

    /**
     * The dialog is the owner, so the view model and its last values outlive a recreated view.
     */
    open fun createViewModel(): CancelReasonViewModel =
        ViewModelProvider(this, viewModelFactory()).get(PickupDeliveryOrderCancelViewModel::class.java)

    /** The order is cancelled: the details screen that opened this loads it again. */
    open fun onCancelled() {
        (parentFragment as? PickupDeliveryOrderDetailsFragment)?.refreshOrderDetails(true)
    }

    /**
     * Hides an earlier error and the retry button before showing progress; viewModel!! relies on
     * onViewCreated having run.
     */
    private fun loadReasons() {
        binding!!.textView.hide()
        binding!!.boldTextView1.hide()
        binding!!.progressView1.show()
        viewModel!!.getReasons()
    }

    /**
     * textView holds both load and cancel errors; loadReasons and the cancel click hide it again.
     */
    private fun showError(message: String) {
        binding!!.textView.text = message
        binding!!.textView.show()
    }

    /** The reasons, one a row; a tap chooses it. */
    inner class ReasonAdapter(private val reasons: ArrayList<CancelReasonModel>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = reasons.size

        /**
         * onBindViewHolder casts itemView to TextView, so this view must stay a TextView;
         * setPadding takes pixels.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(SimpleTextView(parent.context, null).apply { setPadding(24, 24, 24, 24) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val reason = reasons[position]
            (holder.itemView as TextView).apply {
                text = reason.title
                // 0 clears the background, so only the row whose id matches selectedReasonId is
                // tinted.
                setBackgroundColor(if (reason.id == selectedReasonId) 0x331565C0 else 0)
                setOnClickListener {
                    selectedReasonId = reason.id
                    // Rebinds every row so the old choice loses its tint: with row a chosen and
                    // row b tapped, a gets 0 and b gets the tint.
                    notifyDataSetChanged()
                }
            }
        }
    }
}
