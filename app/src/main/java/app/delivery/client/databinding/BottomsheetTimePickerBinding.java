/*
 * Inflates the time picker sheet and binds its confirm button and its two NumberPickers for day
 * and hour. inflate inflates the root and optionally attaches it. bind then checks confirm, day
 * and hour in that order and builds the binding, or throws naming the first one missing. The
 * pickers keep whatever range the layout gives them; this class sets no values.
 */
package app.delivery.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import app.delivery.client.core.Widget.BoldTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.client.R;

/**
 * Binding for the time picker sheet: the day, the hour and confirm.
 */
public final class BottomsheetTimePickerBinding implements ViewBinding {
  /**
   * Kept private; callers get it as a plain View from getRoot.
   */
  private final LinearLayout rootView;

  public final BoldTextView confirmButton;

  public final NumberPicker dayPicker;

  public final NumberPicker hourPicker;

  public BottomsheetTimePickerBinding(LinearLayout rootView, BoldTextView confirmButton, NumberPicker dayPicker, NumberPicker hourPicker) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.dayPicker = dayPicker;
    this.hourPicker = hourPicker;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static BottomsheetTimePickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.bottomsheet_time_picker, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  public static BottomsheetTimePickerBinding bind(View rootView) {
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.confirmButton;
      BoldTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dayPicker;
      NumberPicker dayPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.hourPicker;
      NumberPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      // Reached only once all three lookups succeed; the cast needs the layout's root to be a
      // LinearLayout.
      return new BottomsheetTimePickerBinding((LinearLayout) rootView, confirmButton, dayPicker, hourPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
