/*
 * View binding for a bottom sheet layout with a ConstraintLayout root that exposes two bold text
 * views. inflate inflates the layout with no parent and checks four child views in ascending ID
 * order. It keeps only the first two; the image view and the last text view must exist but are not
 * stored. A missing view ends in a NullPointerException that names its resource.
 */
package app.delivery.client.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.client.core.Widget.BoldTextView;

public final class BottomsheetCreatePickupDeliveryOrderBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final BoldTextView boldTextView1;

  public final BoldTextView boldTextView2;

  public BottomsheetCreatePickupDeliveryOrderBinding(ConstraintLayout rootLayout,
      BoldTextView boldTextView1, BoldTextView boldTextView2) {
    this.rootLayout = rootLayout;
    this.boldTextView1 = boldTextView1;
    this.boldTextView2 = boldTextView2;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * No parent is accepted, so the caller must attach the returned root to a container itself.
   */
  public static BottomsheetCreatePickupDeliveryOrderBinding inflate(
      LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes have nothing to build parameters
    // from and are dropped.
    View rootView = inflater.inflate(2131427365, null, false);
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // break missingId skips the return, and id holds the ID that was not found.
    missingId: {
      id = 2131231177;
      BoldTextView boldTextView1 = ViewBindings.findChildViewById(rootView, 2131231177);
      if (boldTextView1 == null) {
        break missingId;
      }

      id = 2131231286;
      BoldTextView boldTextView2 = ViewBindings.findChildViewById(rootView, 2131231286);
      if (boldTextView2 == null) {
        break missingId;
      }

      // Must exist, but is not kept in the binding.
      id = 2131231457;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, 2131231457);
      if (imageView == null) {
        break missingId;
      }

      // Must exist, but is not kept in the binding.
      id = 2131232430;
      BoldTextView textView = ViewBindings.findChildViewById(rootView, 2131232430);
      if (textView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new BottomsheetCreatePickupDeliveryOrderBinding((ConstraintLayout) rootView,
          boldTextView1, boldTextView2);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
