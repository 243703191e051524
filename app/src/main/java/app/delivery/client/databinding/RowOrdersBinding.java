/*
 * Wraps the nine views of one row in the orders list: the title, the status, the pickup and
 * dropoff addresses each with a schedule icon and time text, and the extra-dropoff text. inflate
 * creates the row from row_orders, finds every child by ID in a fixed order and passes them with
 * the LinearLayout root to the constructor. The first view not found stops the search and is named
 * in a NullPointerException, so inflate either returns a binding whose views were all found or
 * throws.
 */
package app.delivery.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.client.R;
import app.delivery.client.core.Widget.BoldTextView;
import app.delivery.client.core.Widget.SimpleTextView;

/**
 * Binding for a row of the orders list: title, status, the addresses with their schedule times and the count of further stops.
 */
public final class RowOrdersBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final BoldTextView orderTitleTextView;

  public final SimpleTextView orderStatusTextView;

  public final SimpleTextView pickupAddressTextView;

  public final ImageView pickupScheduleTimeImageView;

  public final SimpleTextView pickupScheduleTimeTextView;

  public final SimpleTextView dropoffAddressTextView;

  public final ImageView dropoffScheduleTimeImageView;

  public final SimpleTextView dropoffScheduleTimeTextView;

  public final SimpleTextView extraDropoffTextView;

  /**
   * Takes views already looked up and stores whatever it is given; inflate is the path that checks
   * them first.
   */
  public RowOrdersBinding(LinearLayout rootLayout, BoldTextView orderTitleTextView, SimpleTextView orderStatusTextView, SimpleTextView pickupAddressTextView, ImageView pickupScheduleTimeImageView, SimpleTextView pickupScheduleTimeTextView, SimpleTextView dropoffAddressTextView, ImageView dropoffScheduleTimeImageView, SimpleTextView dropoffScheduleTimeTextView, SimpleTextView extraDropoffTextView) {
    this.rootLayout = rootLayout;
    this.orderTitleTextView = orderTitleTextView;
    this.orderStatusTextView = orderStatusTextView;
    this.pickupAddressTextView = pickupAddressTextView;
    this.pickupScheduleTimeImageView = pickupScheduleTimeImageView;
    this.pickupScheduleTimeTextView = pickupScheduleTimeTextView;
    this.dropoffAddressTextView = dropoffAddressTextView;
    this.dropoffScheduleTimeImageView = dropoffScheduleTimeImageView;
    this.dropoffScheduleTimeTextView = dropoffScheduleTimeTextView;
    this.extraDropoffTextView = extraDropoffTextView;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static RowOrdersBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the row itself comes back; it is added to parent only when
    // attachToParent is true, and that needs a non-null parent.
    View rootView = inflater.inflate(R.layout.row_orders, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // Each step records the ID before looking it up; a null result breaks out of this labeled
    // block straight to the error below, skipping the remaining lookups and the return.
    missingId: {
      // Lookups run in field order, so when several views are absent only the first is named: with
      // both pickupScheduleTimeImageView and extraDropoffTextView absent, the message names
      // pickupScheduleTimeImageView.
      id = R.id.orderTitleTextView;
      BoldTextView orderTitleTextView = ViewBindings.findChildViewById(rootView, R.id.orderTitleTextView);
      if (orderTitleTextView == null) {
        break missingId;
      }

      id = R.id.orderStatusTextView;
      SimpleTextView orderStatusTextView = ViewBindings.findChildViewById(rootView, R.id.orderStatusTextView);
      if (orderStatusTextView == null) {
        break missingId;
      }

      id = R.id.pickupAddressTextView;
      SimpleTextView pickupAddressTextView = ViewBindings.findChildViewById(rootView, R.id.pickupAddressTextView);
      if (pickupAddressTextView == null) {
        break missingId;
      }

      id = R.id.pickupScheduleTimeImageView;
      ImageView pickupScheduleTimeImageView = ViewBindings.findChildViewById(rootView, R.id.pickupScheduleTimeImageView);
      if (pickupScheduleTimeImageView == null) {
        break missingId;
      }

      id = R.id.pickupScheduleTimeTextView;
      SimpleTextView pickupScheduleTimeTextView = ViewBindings.findChildViewById(rootView, R.id.pickupScheduleTimeTextView);
      if (pickupScheduleTimeTextView == null) {
        break missingId;
      }

      id = R.id.dropoffAddressTextView;
      SimpleTextView dropoffAddressTextView = ViewBindings.findChildViewById(rootView, R.id.dropoffAddressTextView);
      if (dropoffAddressTextView == null) {
        break missingId;
      }

      id = R.id.dropoffScheduleTimeImageView;
      ImageView dropoffScheduleTimeImageView = ViewBindings.findChildViewById(rootView, R.id.dropoffScheduleTimeImageView);
      if (dropoffScheduleTimeImageView == null) {
        break missingId;
      }

      id = R.id.dropoffScheduleTimeTextView;
      SimpleTextView dropoffScheduleTimeTextView = ViewBindings.findChildViewById(rootView, R.id.dropoffScheduleTimeTextView);
      if (dropoffScheduleTimeTextView == null) {
        break missingId;
      }

      id = R.id.extraDropoffTextView;
      SimpleTextView extraDropoffTextView = ViewBindings.findChildViewById(rootView, R.id.extraDropoffTextView);
      if (extraDropoffTextView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root is cast to LinearLayout, so
      // row_orders must have one as its root.
      return new RowOrdersBinding((LinearLayout) rootView, orderTitleTextView, orderStatusTextView, pickupAddressTextView, pickupScheduleTimeImageView, pickupScheduleTimeTextView, dropoffAddressTextView, dropoffScheduleTimeImageView, dropoffScheduleTimeTextView, extraDropoffTextView);
    }
    // When attachToParent was true, the row has already been added to parent by this point, even
    // though the call throws.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, ending for example in
    // :id/orderStatusTextView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
