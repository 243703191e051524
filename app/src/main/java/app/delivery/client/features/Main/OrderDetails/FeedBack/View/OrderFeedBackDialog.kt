/*
 * Shows the order-rating dialog. It injects itself, inflates its binding, builds
 * OrderFeedBackViewModel, and sends the bar's rating when send is pressed. A success from the view
 * model closes the dialog, and an error message is shown on the dialog's view. The binding lives
 * from onCreateView until onDestroyView.
 */
package app.delivery.client.features.Main.OrderDetails.FeedBack.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.delivery.client.core.extension.observe
import app.delivery.client.core.parents.BaseDialogFragment
import app.delivery.client.databinding.DialogOrderFeedbackBinding
import app.delivery.client.features.Main.OrderDetails.FeedBack.ViewModel.OrderFeedBackViewModel
import app.util.DelegatingCallbacks

/**
 * Asks the customer to rate the order orderId; a rating gives the send button its enabled look,
 * and send stores it at the server.
 */
class OrderFeedBackDialog(var orderId: String = "") : BaseDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the !! reads hold only while the view
     * exists.
     */
    var binding: DialogOrderFeedbackBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory() is ready by the time
        // onViewCreated asks for it.
        appComponent().orderFeedBackComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogOrderFeedbackBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(this, viewModelFactory())[OrderFeedBackViewModel::class.java]
        val binding = binding!!
        binding.ratingBar.setOnRatingChangeListener(DelegatingCallbacks(this, 0))
        binding.sendButton.setOnClickListener {
            // A rating of 0 means no star is chosen, so send does nothing. A fractional rating is
            // truncated by toInt, so 3.5 is sent as 3.
            if (binding.ratingBar.rating > 0) viewModel.rate(orderId, binding.ratingBar.rating.toInt())
        }
        // Both observers use viewLifecycleOwner, so they stop with the view. Success dismisses the
        // dialog without showing the server's text.
        viewModel.observe(viewLifecycleOwner, viewModel.rateSuccess) { dismiss() }
        viewModel.observe(viewLifecycleOwner, viewModel.rateError) { showMessage(view, it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy while the dialog fragment
        // itself may live on.
        binding = null
    }
}
