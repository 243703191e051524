/*
 * Inflates the service input option sheet with no parent and binds its text field and its button,
 * throwing with the missing ID's name if either lookup fails. The caller gets a detached
 * LinearLayout through getRoot to place in its sheet.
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
 * Binding for the sheet that asks for an input option's text.
 */
public final class BottomsheetServiceInputOptionBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final SimpleEditText inputEditText;

  /**
   * Exposed as confirmButton but found under the sheetButton ID, so searching the layout for
   * confirmButton finds nothing.
   */
  public final BoldTextView confirmButton;

  public BottomsheetServiceInputOptionBinding(LinearLayout rootLayout, SimpleEditText inputEditText,
      BoldTextView confirmButton) {
    this.rootLayout = rootLayout;
    this.inputEditText = inputEditText;
    this.confirmButton = confirmButton;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static BottomsheetServiceInputOptionBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.bottomsheet_service_input_option, null, false);
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.inputEditText;
      SimpleEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      // The ID is set before the lookup so that, if the button is absent, the error names
      // sheetButton rather than inputEditText.
      id = R.id.sheetButton;
      BoldTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new BottomsheetServiceInputOptionBinding((LinearLayout) rootView, inputEditText, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
