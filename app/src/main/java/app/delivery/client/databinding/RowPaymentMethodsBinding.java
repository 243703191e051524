/*
 * Wraps the views of one payment method row; its LinearLayout root, addCardParent, is what getRoot
 * returns. inflate creates the row from row_payment_methods and delegates to bind, and bind can
 * also be used alone on a view inflated elsewhere. bind looks up the icon, the error text, the
 * extra-data text and the title by ID, in that order, and throws naming the first one missing.
 */
package app.delivery.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import app.delivery.client.core.Widget.BoldTextView;
import app.delivery.client.core.Widget.SimpleTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.client.R;

/**
 * Binding for a payment method row: its icon, title, extra data (the wallet's balance) and
 * warning; the whole row is the clickable addCardParent.
 */
public final class RowPaymentMethodsBinding implements ViewBinding {
  public final LinearLayout addCardParent;

  public final AppCompatImageView paymentMethodImageView;

  public final SimpleTextView paymentMethodErrorTextView;

  public final SimpleTextView paymentMethodExtraDataTextView;

  public final BoldTextView paymentMethodTextView;

  public RowPaymentMethodsBinding(LinearLayout addCardParent, AppCompatImageView paymentMethodImageView, SimpleTextView paymentMethodErrorTextView, SimpleTextView paymentMethodExtraDataTextView, BoldTextView paymentMethodTextView) {
    this.addCardParent = addCardParent;
    this.paymentMethodImageView = paymentMethodImageView;
    this.paymentMethodErrorTextView = paymentMethodErrorTextView;
    this.paymentMethodExtraDataTextView = paymentMethodExtraDataTextView;
    this.paymentMethodTextView = paymentMethodTextView;
  }

  @Override
  public final View getRoot() {
    return addCardParent;
  }

  public static RowPaymentMethodsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the row itself and not parent; attaching needs a non-null
    // parent.
    View rootView = inflater.inflate(R.layout.row_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * rootView must be a LinearLayout holding all four child IDs: another root type fails the cast
   * at the return, and an absent child ends in the exception below.
   */
  public static RowPaymentMethodsBinding bind(View rootView) {
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    missingId: {
      // Here id is both the value recorded for the message and the one looked up, so the two
      // cannot differ.
      id = R.id.paymentMethodImageView;
      AppCompatImageView paymentMethodImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodImageView == null) {
        break missingId;
      }

      id = R.id.paymentMethodErrorTextView;
      SimpleTextView paymentMethodErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodErrorTextView == null) {
        break missingId;
      }

      id = R.id.paymentMethodExtraDataTextView;
      SimpleTextView paymentMethodExtraDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodExtraDataTextView == null) {
        break missingId;
      }

      id = R.id.paymentMethodTextView;
      BoldTextView paymentMethodTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTextView == null) {
        break missingId;
      }

      return new RowPaymentMethodsBinding((LinearLayout) rootView, paymentMethodImageView, paymentMethodErrorTextView, paymentMethodExtraDataTextView, paymentMethodTextView);
    }
    // Reached only through a break; id then holds the first of the four IDs whose lookup gave
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
