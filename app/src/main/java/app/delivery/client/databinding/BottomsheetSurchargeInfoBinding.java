/*
 * Inflates the surcharge-info sheet and binds its title and description text views, or throws when
 * either is absent from the layout. Everything happens in inflate. The root is inflated against
 * parent and added to it if asked, then searched for the two children in order.
 */
package app.delivery.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.client.R;
import app.delivery.client.core.Widget.BoldTextView;
import app.delivery.client.core.Widget.SimpleTextView;

/**
 * Binding for the surcharge-info bottom sheet: a title and a description.
 */
public final class BottomsheetSurchargeInfoBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final BoldTextView titleTextView;

  public final SimpleTextView descriptionTextView;

  public BottomsheetSurchargeInfoBinding(LinearLayout rootLayout, BoldTextView titleTextView,
      SimpleTextView descriptionTextView) {
    this.rootLayout = rootLayout;
    this.titleTextView = titleTextView;
    this.descriptionTextView = descriptionTextView;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static BottomsheetSurchargeInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only for layout params; the addView below does the attaching, so it
    // happens at most once.
    View rootView = inflater.inflate(R.layout.bottomsheet_surcharge_info, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.titleTextView;
      // Order matters only for the message: if both children are missing, the title's ID is the
      // one reported.
      BoldTextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.titleTextView);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      SimpleTextView descriptionTextView = ViewBindings.findChildViewById(rootView, R.id.descriptionTextView);
      if (descriptionTextView == null) {
        break missingId;
      }

      return new BottomsheetSurchargeInfoBinding((LinearLayout) rootView, titleTextView,
          descriptionTextView);
    }
    // getResourceName returns the full package:type/entry form, so the message says which layout
    // entry to look for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
