/*
 * Wraps the views of one price line: its title, its price and the surcharge-info image. inflate
 * creates the row from row_price_details, adds it to parent if asked, then finds the three
 * children by ID and builds the binding with the LinearLayout root. If a child is absent it raises
 * a NullPointerException naming that child's resource instead.
 */
package app.delivery.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.client.R;
import app.delivery.client.core.Widget.BoldTextView;
import app.delivery.client.core.Widget.SimpleTextView;

/**
 * Binding for a receipt line: its title, its price and the surcharge-info mark.
 */
public final class RowPriceDetailsBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final SimpleTextView titleTextView;

  public final BoldTextView priceTextView;

  public final AppCompatImageView surchargeInfoImageView;

  public RowPriceDetailsBinding(LinearLayout rootLayout, SimpleTextView titleTextView,
      BoldTextView priceTextView, AppCompatImageView surchargeInfoImageView) {
    this.rootLayout = rootLayout;
    this.titleTextView = titleTextView;
    this.priceTextView = priceTextView;
    this.surchargeInfoImageView = surchargeInfoImageView;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static RowPriceDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the row rather than parent; the row joins parent
    // afterwards only when asked, which requires a non-null parent.
    View rootView = inflater.inflate(R.layout.row_price_details, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // A null lookup breaks out of this block with id still set to that view's ID; for example, a
    // layout lacking surchargeInfoImageView passes the first two checks and is reported by the
    // third.
    missingId: {
      id = R.id.titleTextView;
      SimpleTextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.titleTextView);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      BoldTextView priceTextView = ViewBindings.findChildViewById(rootView, R.id.priceTextView);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.surchargeInfoImageView;
      AppCompatImageView surchargeInfoImageView = ViewBindings.findChildViewById(rootView, R.id.surchargeInfoImageView);
      if (surchargeInfoImageView == null) {
        break missingId;
      }

      return new RowPriceDetailsBinding((LinearLayout) rootView, titleTextView, priceTextView,
          surchargeInfoImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
