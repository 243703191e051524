/*
 * Shows a bottom sheet of actions for one pickup-delivery order: shipment label, receipt, draft,
 * cancel and repeat order. onCreateView inflates the layout, looks up each child by id, throws
 * NullPointerException if one is missing, and then builds the view binding by hand. onViewCreated
 * picks which rows are visible from orderStatus and gives each row's text view a
 * PickupDeliveryMoreActionClickListener with an index from 0 to 4. The set*Visible helpers
 * dereference binding, so they work only after onCreateView has run.
 */
package app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import app.delivery.client.R
import app.delivery.client.Interfaces.IPickupDeliveryMoreAction
import app.delivery.client.Model.OrderServiceModel
import app.delivery.client.Model.PickupDeliveryOrderDeliveryAddressModel
import app.delivery.client.Model.PickupDeliveryOrderPickupAddressModel
import app.delivery.client.core.Widget.BoldTextView
import app.delivery.client.core.Widget.SimpleTextView
import app.delivery.client.core.parents.BaseBottomSheetDialog
import app.delivery.client.databinding.BottomsheetPickupDeliveryOrderMoreActionBinding

/**
 * receipt, orderServiceModel, pickupAddress and deliveryAddress are public properties so code
 * outside the sheet can read them. Nothing in this class reads them itself.
 */
class PickupDeliveryOrderMoreActionBottomsheetDialog(
    private val orderStatus: String = "",
    stage: String = "",
    val receipt: String = "",
    val orderServiceModel: OrderServiceModel? = null,
    val pickupAddress: PickupDeliveryOrderPickupAddressModel? = null,
    val deliveryAddress: PickupDeliveryOrderDeliveryAddressModel? = null,
    moreActionListener: PickupDeliveryOrderDetailsFragment? = null
) : BaseBottomSheetDialog() {
    /**
     * The constructor takes the concrete fragment, but this property exposes it only as
     * IPickupDeliveryMoreAction.
     */
    val moreActionListener: IPickupDeliveryMoreAction? = moreActionListener
    /**
     * This stays null until onCreateView assigns it. Every binding!! below relies on that having
     * happened.
     */
    private var binding: BottomsheetPickupDeliveryOrderMoreActionBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottomsheet_pickup_delivery_order_more_action, container, false)
        // The result is thrown away. The lookup only checks that this view exists in the layout.
        ViewBindings.findChildViewById<AppCompatImageView>(view, 2131231457)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131231457)}")
        // Each lookup fails at inflation time and names the missing id's resource, rather than
        // letting a missing view surface as a null later.
        val ivCancel = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131231871)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131231871)}")
        val txtCancel = ViewBindings.findChildViewById<SimpleTextView>(view, 2131231872)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                2131231872)}")
        val draftDivider = ViewBindings.findChildViewById<View>(view, 2131231873)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                2131231873)}")
        val ivDraft = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131231874)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                2131231874)}")
        val txtDraft = ViewBindings.findChildViewById<SimpleTextView>(view, 2131231875)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                2131231875)}")
        val receiptDivider = ViewBindings.findChildViewById<View>(view, 2131231876)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                2131231876)}")
        val ivReceipt = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131231877)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                2131231877)}")
        val txtReceipt = ViewBindings.findChildViewById<SimpleTextView>(view, 2131231878)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                2131231878)}")
        val repeatOrderDivider = ViewBindings.findChildViewById<View>(view, 2131231879)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                2131231879)}")
        val ivRepeatOrder = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131231880)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                2131231880)}")
        val txtRepeatOrder = ViewBindings.findChildViewById<SimpleTextView>(view, 2131231881)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                2131231881)}")
        val shipmentLabelDivider = ViewBindings.findChildViewById<View>(view, 2131231882)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                2131231882)}")
        val ivShipmentLabel = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131231883)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                2131231883)}")
        val txtShipmentLabel = ViewBindings.findChildViewById<SimpleTextView>(view, 2131231884)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                2131231884)}")
        // Like the first check, this only checks that the view exists. Neither of these two views
        // is passed to the binding.
        ViewBindings.findChildViewById<BoldTextView>(view, 2131231885)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                2131231885)}")
        // The arguments must follow the binding constructor's order: the root, then the cancel
        // image and text, then a divider, image and text triple each for draft, receipt, repeat
        // order and shipment label.
        binding = BottomsheetPickupDeliveryOrderMoreActionBinding(
            view as ConstraintLayout,
            ivCancel,
            txtCancel,
            draftDivider,
            ivDraft,
            txtDraft,
            receiptDivider,
            ivReceipt,
            txtReceipt,
            repeatOrderDivider,
            ivRepeatOrder,
            txtRepeatOrder,
            shipmentLabelDivider,
            ivShipmentLabel,
            txtShipmentLabel
        )
        return view
    }

    /**
     * The repeat-order image, text and divider are always toggled together. GONE also removes the
     * space they take up.
     */
    fun setRepeatOrderVisible(isVisible: Boolean) {
        if (isVisible) {
            binding!!.pickupDeliveryMoreActionRepeatOrderImageView.visibility = View.VISIBLE
            binding!!.pickupDeliveryMoreActionRepeatOrderTextView.visibility = View.VISIBLE
            binding!!.pickupDeliveryMoreActionRepeatOrderDivider.visibility = View.VISIBLE
        } else {
            binding!!.pickupDeliveryMoreActionRepeatOrderImageView.visibility = View.GONE
            binding!!.pickupDeliveryMoreActionRepeatOrderTextView.visibility = View.GONE
            binding!!.pickupDeliveryMoreActionRepeatOrderDivider.visibility = View.GONE
        }
    }

    fun setReceiptVisible(isVisible: Boolean) {
        if (isVisible) {
            binding!!.pickupDeliveryMoreActionReceiptImageView.visibility = View.VISIBLE
            binding!!.pickupDeliveryMoreActionReceiptTextView.visibility = View.VISIBLE
            binding!!.pickupDeliveryMoreActionReceiptDivider.visibility = View.VISIBLE
        } else {
            binding!!.pickupDeliveryMoreActionReceiptImageView.visibility = View.GONE
            binding!!.pickupDeliveryMoreActionReceiptTextView.visibility = View.GONE
            binding!!.pickupDeliveryMoreActionReceiptDivider.visibility = View.GONE
        }
    }

    /**
     * The cancel row has no divider, so only its image and text are toggled.
     */
    fun setCancelVisible(isVisible: Boolean) {
        if (isVisible) {
            binding!!.pickupDeliveryMoreActionCancelImageView.visibility = View.VISIBLE
            binding!!.pickupDeliveryMoreActionCancelTextView.visibility = View.VISIBLE
        } else {
            binding!!.pickupDeliveryMoreActionCancelImageView.visibility = View.GONE
            binding!!.pickupDeliveryMoreActionCancelTextView.visibility = View.GONE
        }
    }

    /**
     * The draft image, text and divider are toggled as one unit, in the same way as the
     * repeat-order row.
     */
    fun setDraftVisible(isVisible: Boolean) {
        if (isVisible) {
            binding!!.pickupDeliveryMoreActionDraftImageView.visibility = View.VISIBLE
            binding!!.pickupDeliveryMoreActionDraftTextView.visibility = View.VISIBLE
            binding!!.pickupDeliveryMoreActionDraftDivider.visibility = View.VISIBLE
        } else {
            binding!!.pickupDeliveryMoreActionDraftImageView.visibility = View.GONE
            binding!!.pickupDeliveryMoreActionDraftTextView.visibility = View.GONE
            binding!!.pickupDeliveryMoreActionDraftDivider.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored sheet comes back through the defaults, with no order, so it closes.
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        // The shipment label row shows for every status. Its divider starts GONE, and only the
        // "Delivered", "Confirmed" and ready/routed/draft branches turn it back on.
        binding!!.pickupDeliveryMoreActionShipmentLabelImageView.visibility = View.VISIBLE
        binding!!.pickupDeliveryMoreActionShipmentLabelTextView.visibility = View.VISIBLE
        binding!!.pickupDeliveryMoreActionShipmentLabelDivider.visibility = View.GONE
        // Each branch sets all four optional rows, so no earlier visibility leaks through. For
        // example, "Confirmed" shows repeat order, draft and cancel but hides the receipt. Any
        // status that is not listed, including an empty one, shows only repeat order and the
        // shipment label.
        when (orderStatus) {
            "SupportCanceled", "CustomerCanceled", "Lost", "PickupFailed" -> {
                setRepeatOrderVisible(false)
                setDraftVisible(false)
                setReceiptVisible(false)
                setCancelVisible(false)
            }
            "Delivered" -> {
                setRepeatOrderVisible(false)
                setDraftVisible(false)
                setReceiptVisible(true)
                setCancelVisible(false)
                binding!!.pickupDeliveryMoreActionShipmentLabelDivider.visibility = View.VISIBLE
                // This must come after setReceiptVisible(true), which has just made the receipt
                // divider visible. The result is a receipt row with no divider of its own.
                binding!!.pickupDeliveryMoreActionReceiptDivider.visibility = View.GONE
            }
            "Confirmed" -> {
                setRepeatOrderVisible(true)
                setDraftVisible(true)
                setReceiptVisible(false)
                setCancelVisible(true)
                binding!!.pickupDeliveryMoreActionShipmentLabelDivider.visibility = View.VISIBLE
            }
            "ReadyForPickup", "PickupRouted", "Draft" -> {
                setRepeatOrderVisible(true)
                setDraftVisible(false)
                setReceiptVisible(false)
                setCancelVisible(true)
                binding!!.pickupDeliveryMoreActionShipmentLabelDivider.visibility = View.VISIBLE
            }
            else -> {
                setRepeatOrderVisible(true)
                setDraftVisible(false)
                setReceiptVisible(false)
                setCancelVisible(false)
            }
        }
        // Only the text views get listeners, so tapping an icon does nothing. The indexes are 0
        // shipment label, 1 receipt, 2 draft, 3 cancel and 4 repeat order. Listeners are attached
        // even to rows that are GONE, but those rows cannot be tapped.
        binding!!.pickupDeliveryMoreActionShipmentLabelTextView.setOnClickListener(PickupDeliveryMoreActionClickListener(this, 0))
        binding!!.pickupDeliveryMoreActionReceiptTextView.setOnClickListener(PickupDeliveryMoreActionClickListener(this, 1))
        binding!!.pickupDeliveryMoreActionDraftTextView.setOnClickListener(PickupDeliveryMoreActionClickListener(this, 2))
        binding!!.pickupDeliveryMoreActionCancelTextView.setOnClickListener(PickupDeliveryMoreActionClickListener(this, 3))
        binding!!.pickupDeliveryMoreActionRepeatOrderTextView.setOnClickListener(PickupDeliveryMoreActionClickListener(this, 4))
    }
}
