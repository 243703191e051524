/*
 * Inflates the scheduled order's low-balance sheet and binds its button and description. inflate
 * only creates the root and optionally attaches it, then hands off to bind, which does the
 * lookups. bind can also be called on a view inflated elsewhere, as long as it is this layout's
 * root.
 */
package app.delivery.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import app.delivery.client.core.Widget.BoldTextView;
import app.delivery.client.core.Widget.SimpleTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.client.R;

/**
 * Binding for the low-balance sheet of a scheduled order: its text and add-balance button.
 */
public final class BottomsheetScheduleLowBalanceBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, so the root is reached only through getRoot, typed as View.
   */
  private final LinearLayout rootView;

  public final BoldTextView addBalanceButton;

  public final SimpleTextView descriptionText;

  public BottomsheetScheduleLowBalanceBinding(LinearLayout rootView, BoldTextView addBalanceButton, SimpleTextView descriptionText) {
    this.rootView = rootView;
    this.addBalanceButton = addBalanceButton;
    this.descriptionText = descriptionText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static BottomsheetScheduleLowBalanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.bottomsheet_schedule_low_balance, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws a NullPointerException.
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  public static BottomsheetScheduleLowBalanceBinding bind(View rootView) {
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.addBalanceButton;
      BoldTextView addBalanceButton = ViewBindings.findChildViewById(rootView, id);
      if (addBalanceButton == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      SimpleTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // bind casts whatever view it received to LinearLayout, so a root of another type fails with
      // a ClassCastException after both children are found.
      return new BottomsheetScheduleLowBalanceBinding((LinearLayout) rootView, addBalanceButton, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
