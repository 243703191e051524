/*
 * Wraps the views of one address row of an on-demand order. inflate creates the row from
 * row_ondemand_order_address, looks up the address text and its info image by ID, and hands them
 * with the LinearLayout root to the constructor. If either view is absent it throws rather than
 * return a binding with a null view.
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
import app.delivery.client.core.Widget.SimpleTextView;

/**
 * Binding for an address row of an on-demand order's details: the address and its info button.
 */
public final class RowOndemandOrderAddressBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final SimpleTextView addressTextView;

  public final ImageView addressInfoImageView;

  /**
   * Public, so a binding can also be built from views found elsewhere; nothing here checks them
   * for null.
   */
  public RowOndemandOrderAddressBinding(LinearLayout rootLayout, SimpleTextView addressTextView, ImageView addressInfoImageView) {
    this.rootLayout = rootLayout;
    this.addressTextView = addressTextView;
    this.addressInfoImageView = addressInfoImageView;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static RowOndemandOrderAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.row_ondemand_order_address, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // id is set just before each lookup, so a break from this block leaves it naming the view that
    // was not found.
    missingId: {
      id = R.id.addressTextView;
      SimpleTextView addressTextView = ViewBindings.findChildViewById(rootView, R.id.addressTextView);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.addressInfoImageView;
      ImageView addressInfoImageView = ViewBindings.findChildViewById(rootView, R.id.addressInfoImageView);
      if (addressInfoImageView == null) {
        break missingId;
      }

      return new RowOndemandOrderAddressBinding((LinearLayout) rootView, addressTextView, addressInfoImageView);
    }
    // getResourceName gives the full resource name, ending for example in :id/addressTextView, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
