/*
 * Shows the price breakdown of one order in a dialog, switching between a progress bar, an error
 * panel and a price list. The dialog loads the breakdown through a view model. onCreate injects
 * dependencies before onViewCreated obtains the view model, wires the two observers, restores the
 * order id, attaches click listeners and then starts the first load. ReceiptActionListener reads
 * this dialog's public fields, and the price adapter is given the dialog as its surcharge-info
 * handler.
 */
package app.delivery.client.features.Main.OrderDetails.Receipt.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import app.delivery.client.Interfaces.ISelectSurchargeInfo
import app.delivery.client.Model.SurchargeModel
import app.delivery.client.core.Utils.AndroidUtilities
import app.delivery.client.core.exception.Failure
import app.delivery.client.core.extension.observe
import app.delivery.client.core.parents.BaseDialogFragment
import app.delivery.client.databinding.DialogReceiptBinding
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.View.SurchargeInfoBottomSheet
import app.delivery.client.features.Main.OrderDetails.Receipt.Adapter.PriceDetailsAdapter
import app.delivery.client.features.Main.OrderDetails.Receipt.ViewModel.ReceiptViewModel


class ReceiptDialog : BaseDialogFragment, ISelectSurchargeInfo {

    /**
     * Set in onCreateView and dereferenced with !! by the observers and ReceiptActionListener, so
     * it must exist whenever they run.
     */
    var binding: DialogReceiptBinding? = null
    var viewModel: ReceiptViewModel? = null
    var priceAdapter: PriceDetailsAdapter? = null
    /**
     * Empty until passed to the second constructor or restored from saved state; a recreated
     * fragment comes back through the no-argument constructor.
     */
    var orderId: String = ""

    constructor()
    constructor(orderId: String) {
        this.orderId = orderId
    }

    override fun getTheme(): Int {
        return 2131951919
    }

    /**
     * The bottom sheet is opened with the child fragment manager, so it belongs to this dialog; a
     * null surcharge is passed through unchanged.
     */
    override fun showSurchargeInfo(surcharge: SurchargeModel?) {
        SurchargeInfoBottomSheet(0).also { bottomSheet ->
            bottomSheet.apply {
                surchargeModel = surcharge
                show(this@ReceiptDialog.childFragmentManager, "")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, which comes before onViewCreated, where the view model is
        // obtained.
        appComponent().receiptComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return DialogReceiptBinding.inflate(inflater, container, false).let { binding ->
            this.binding = binding
            binding.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (priceAdapter != null) priceAdapter = null
        // ViewModelProvider keeps the view model scoped to the fragment, so onViewCreated gets the
        // same instance again after the view is recreated.
        if (viewModel != null) viewModel = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("orderId", orderId)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModel = ViewModelProvider(this, viewModelFactory()).get(ReceiptViewModel::class.java)
        viewModel.observe(
            viewLifecycleOwner,
            viewModel.receiptError,
            { operationError ->
                with(binding!!) {
                    parentError.visibility = View.VISIBLE
                    receiptProgressBar.visibility = View.GONE
                    priceRcy.visibility = View.GONE
                    // A network failure gets its own image and text, every other failure shares
                    // one pair, and the error's own message is shown in both cases.
                    if (operationError.errorType is Failure.NetworkConnection) {
                        dataStateView.ivState.setImageResource(2131165997)
                        dataStateView.tvState.text =
                            AndroidUtilities.getString(requireContext(), 2131886517)
                    } else {
                        dataStateView.ivState.setImageResource(2131165950)
                        dataStateView.tvState.text =
                            AndroidUtilities.getString(requireContext(), 2131886665)
                    }
                    dataStateView.tvError.text =
                        operationError.message
                }
            })

        viewModel.observe(
            viewLifecycleOwner,
            viewModel.priceDetails,
            { data ->

                with(binding!!) {
                    parentError.visibility = View.GONE
                    receiptProgressBar.visibility = View.GONE
                    priceRcy.visibility = View.VISIBLE

                }
                // Each emission builds a fresh adapter and attaches it, rather than updating the
                // old one.
                priceAdapter = PriceDetailsAdapter(data, this)
                binding!!.priceRcy.adapter = priceAdapter
                priceAdapter?.notifyDataSetChanged()
            })

        this.viewModel = viewModel

        // The order id is restored before the load below, because a recreated dialog starts with
        // an empty one.
        savedInstanceState?.let {
            this.orderId = it.getString("orderId","")

        }
        with(binding!!) {
            // Action 0 makes the error panel's button a retry; 1 makes the close icon dismiss.
            dataStateView.button.setOnClickListener(ReceiptActionListener(this@ReceiptDialog, 0))
            ivClose.setOnClickListener(ReceiptActionListener(this@ReceiptDialog, 1))
        }
        // This starts the first load; the result or error arrives through the observers registered
        // above.
        viewModel.getReceipt(orderId)
    }



}
