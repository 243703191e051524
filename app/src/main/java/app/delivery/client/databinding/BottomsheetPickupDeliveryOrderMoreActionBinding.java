/*
 * Gives callers typed fields for the more-actions sheet's views; the class itself only stores them
 * and hands back the root through getRoot. The actions are cancel, draft, receipt, repeat order
 * and shipment label. That makes five icons, five labels and four dividers, fifteen views counting
 * the root.
 */
package app.delivery.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.delivery.client.core.Widget.SimpleTextView;

/**
 * Binding for the pickup-delivery order's more-actions sheet: an icon, a text and (but for cancel)
 * a divider per action. The sheet looks its views up itself and builds this with them.
 */
public final class BottomsheetPickupDeliveryOrderMoreActionBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot, so callers can use it directly as a ConstraintLayout
   * without casting the View that getRoot gives.
   */
  public final ConstraintLayout rootLayout;

  public final AppCompatImageView pickupDeliveryMoreActionCancelImageView;

  public final SimpleTextView pickupDeliveryMoreActionCancelTextView;

  /**
   * Dividers are typed as plain View, so any view can be passed in for them.
   */
  public final View pickupDeliveryMoreActionDraftDivider;

  public final AppCompatImageView pickupDeliveryMoreActionDraftImageView;

  public final SimpleTextView pickupDeliveryMoreActionDraftTextView;

  public final View pickupDeliveryMoreActionReceiptDivider;

  public final AppCompatImageView pickupDeliveryMoreActionReceiptImageView;

  public final SimpleTextView pickupDeliveryMoreActionReceiptTextView;

  public final View pickupDeliveryMoreActionRepeatOrderDivider;

  public final AppCompatImageView pickupDeliveryMoreActionRepeatOrderImageView;

  public final SimpleTextView pickupDeliveryMoreActionRepeatOrderTextView;

  public final View pickupDeliveryMoreActionShipmentLabelDivider;

  public final AppCompatImageView pickupDeliveryMoreActionShipmentLabelImageView;

  public final SimpleTextView pickupDeliveryMoreActionShipmentLabelTextView;

  /**
   * All fifteen arguments are positional, come in the same order as the fields and are grouped per
   * action. Several share a type, so swapping two icons, two labels or two dividers still compiles
   * and shows up only as the wrong view on screen. Nothing is checked for null: a null passed here
   * is stored as is, and only code that later dereferences that field hits a NullPointerException.
   */
  public BottomsheetPickupDeliveryOrderMoreActionBinding(ConstraintLayout rootLayout, AppCompatImageView pickupDeliveryMoreActionCancelImageView, SimpleTextView pickupDeliveryMoreActionCancelTextView, View pickupDeliveryMoreActionDraftDivider, AppCompatImageView pickupDeliveryMoreActionDraftImageView, SimpleTextView pickupDeliveryMoreActionDraftTextView, View pickupDeliveryMoreActionReceiptDivider, AppCompatImageView pickupDeliveryMoreActionReceiptImageView, SimpleTextView pickupDeliveryMoreActionReceiptTextView, View pickupDeliveryMoreActionRepeatOrderDivider, AppCompatImageView pickupDeliveryMoreActionRepeatOrderImageView, SimpleTextView pickupDeliveryMoreActionRepeatOrderTextView, View pickupDeliveryMoreActionShipmentLabelDivider, AppCompatImageView pickupDeliveryMoreActionShipmentLabelImageView, SimpleTextView pickupDeliveryMoreActionShipmentLabelTextView) {
    this.rootLayout = rootLayout;
    this.pickupDeliveryMoreActionCancelImageView = pickupDeliveryMoreActionCancelImageView;
    this.pickupDeliveryMoreActionCancelTextView = pickupDeliveryMoreActionCancelTextView;
    this.pickupDeliveryMoreActionDraftDivider = pickupDeliveryMoreActionDraftDivider;
    this.pickupDeliveryMoreActionDraftImageView = pickupDeliveryMoreActionDraftImageView;
    this.pickupDeliveryMoreActionDraftTextView = pickupDeliveryMoreActionDraftTextView;
    this.pickupDeliveryMoreActionReceiptDivider = pickupDeliveryMoreActionReceiptDivider;
    this.pickupDeliveryMoreActionReceiptImageView = pickupDeliveryMoreActionReceiptImageView;
    this.pickupDeliveryMoreActionReceiptTextView = pickupDeliveryMoreActionReceiptTextView;
    this.pickupDeliveryMoreActionRepeatOrderDivider = pickupDeliveryMoreActionRepeatOrderDivider;
    this.pickupDeliveryMoreActionRepeatOrderImageView = pickupDeliveryMoreActionRepeatOrderImageView;
    this.pickupDeliveryMoreActionRepeatOrderTextView = pickupDeliveryMoreActionRepeatOrderTextView;
    this.pickupDeliveryMoreActionShipmentLabelDivider = pickupDeliveryMoreActionShipmentLabelDivider;
    this.pickupDeliveryMoreActionShipmentLabelImageView = pickupDeliveryMoreActionShipmentLabelImageView;
    this.pickupDeliveryMoreActionShipmentLabelTextView = pickupDeliveryMoreActionShipmentLabelTextView;
  }

  @Override
  public final View getRoot() {
    // The root is the very object given as the first constructor argument; nothing wraps it.
    return rootLayout;
  }
}
