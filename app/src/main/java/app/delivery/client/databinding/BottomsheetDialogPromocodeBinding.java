/*
 * View binding for a promo-code bottom sheet whose root is a RelativeLayout, exposing an edit
 * text, a progress view and a bold text view. inflate inflates the layout with no parent and
 * checks an inner ConstraintLayout without storing it. It then finds the three kept views in
 * ascending ID order. The first missing view ends in a NullPointerException that names its
 * resource.
 */
package app.delivery.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.client.core.Widget.BoldTextView;
import app.delivery.client.core.Widget.RadialProgressView;
import app.delivery.client.core.Widget.SimpleEditText;

public final class BottomsheetDialogPromocodeBinding implements ViewBinding {
  public final RelativeLayout rootLayout;

  public final SimpleEditText editText;

  public final BoldTextView boldTextView;

  public final RadialProgressView progressView;

  /**
   * The progress view comes before the text view in the parameters, matching lookup order, while
   * the fields list them the other way round.
   */
  public BottomsheetDialogPromocodeBinding(RelativeLayout rootLayout,
      SimpleEditText editText, RadialProgressView progressView,
      BoldTextView boldTextView) {
    this.rootLayout = rootLayout;
    this.editText = editText;
    this.boldTextView = boldTextView;
    this.progressView = progressView;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static BottomsheetDialogPromocodeBinding inflate(LayoutInflater inflater) {
    // With a null parent the root is not attached, and its layout_ attributes are dropped.
    View rootView = inflater.inflate(2131427368, null, false);
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = 2131231816;
      // Checked for presence only; it is not passed to the constructor.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, 2131231816);
      if (constraintLayout == null) {
        break missingId;
      }

      // The cast runs only after the first lookup succeeds, so a root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-view error.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = 2131232053;
      SimpleEditText editText = ViewBindings.findChildViewById(rootView, 2131232053);
      if (editText == null) {
        break missingId;
      }

      id = 2131232055;
      RadialProgressView progressView = ViewBindings.findChildViewById(rootView, 2131232055);
      if (progressView == null) {
        break missingId;
      }

      id = 2131232145;
      BoldTextView textView = ViewBindings.findChildViewById(rootView, 2131232145);
      if (textView == null) {
        break missingId;
      }

      // The arguments follow lookup order, so the text view found last is passed last.
      return new BottomsheetDialogPromocodeBinding(rootLayout, editText, progressView, textView);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
