/*
 * Binds the payment method dialog layout. inflate builds the view tree, attaches it when asked,
 * and hands it to bind, which looks up the close image, error text, loading indicator and list in
 * that order. bind can also be called on its own for a view tree that already exists. It returns a
 * binding holding all four views or throws a NullPointerException that names the first absent ID.
 */
package app.delivery.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import app.delivery.client.core.Widget.RadialProgressView;
import app.delivery.client.core.Widget.SimpleTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.client.R;

/**
 * Binding for the payment method dialog: close, the list, its loading mark and error.
 */
public final class DialogPaymentMethodBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, unlike the child views.
   */
  private final LinearLayout rootView;

  public final AppCompatImageView closeImage;

  public final SimpleTextView errorTextView;

  public final RadialProgressView loadingProgressBar;

  public final RecyclerView paymentMethodsRcy;

  public DialogPaymentMethodBinding(LinearLayout rootView, AppCompatImageView closeImage, SimpleTextView errorTextView, RadialProgressView loadingProgressBar, RecyclerView paymentMethodsRcy) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.errorTextView = errorTextView;
    this.loadingProgressBar = loadingProgressBar;
    this.paymentMethodsRcy = paymentMethodsRcy;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * The parent supplies layout parameters only. When attachToParent is true the parent must not be
   * null.
   */
  public static DialogPaymentMethodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.dialog_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Accepts any view, but the lookups run in a fixed order: closeImage, errorTextView,
   * loadingProgressBar, paymentMethodsRcy. If both errorTextView and paymentMethodsRcy are absent,
   * only errorTextView is reported, because the first failure ends the search.
   */
  public static DialogPaymentMethodBinding bind(View rootView) {
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.closeImage;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      SimpleTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      RadialProgressView loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.paymentMethodsRcy;
      RecyclerView paymentMethodsRcy = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsRcy == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed. A root of another ViewGroup type that still
      // holds all four children fails here with ClassCastException rather than with the missing-ID
      // error.
      return new DialogPaymentMethodBinding((LinearLayout) rootView, closeImage, errorTextView, loadingProgressBar, paymentMethodsRcy);
    }
    // id still holds the ID of the lookup that broke out, and getResourceName expands it for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
