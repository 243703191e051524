/*
 * Inflates the bottomsheet_dialog_refid layout and binds its field and confirm button, failing
 * fast with a NullPointerException that names the first absent ID. Apart from the layout it
 * inflates and its class name, its steps match the other field-and-button sheets line for line.
 */
package app.delivery.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.client.R;
import app.delivery.client.core.Widget.BoldTextView;
import app.delivery.client.core.Widget.SimpleEditText;

/**
 * Binding for the new order's bottomsheet_dialog_refid sheet: a field and its confirm button.
 */
public final class BottomsheetDialogRefidBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final SimpleEditText editText;

  public final BoldTextView boldTextView;

  public BottomsheetDialogRefidBinding(LinearLayout rootLayout, SimpleEditText editText,
      BoldTextView boldTextView) {
    this.rootLayout = rootLayout;
    this.editText = editText;
    this.boldTextView = boldTextView;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static BottomsheetDialogRefidBinding inflate(LayoutInflater inflater) {
    // inflate takes no parent argument, so callers cannot attach here and always get the root back
    // detached.
    View rootView = inflater.inflate(R.layout.bottomsheet_dialog_refid, null, false);
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.sheetEditText;
      SimpleEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.sheetButton;
      BoldTextView boldTextView = ViewBindings.findChildViewById(rootView, id);
      if (boldTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root throws a
      // ClassCastException here.
      return new BottomsheetDialogRefidBinding((LinearLayout) rootView, editText, boldTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
