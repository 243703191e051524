/*
 * Wraps an already inflated add-to-calendar layout: bind looks up the text and image children in
 * order, throws naming the first missing id, and stores them with the root.
 */
package app.delivery.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.client.R;
import app.delivery.client.core.Widget.SimpleTextView;

/**
 * Binding for the "add to calendar" control of an order's details.
 */
public final class LayoutAddToCalendarBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final SimpleTextView addToCalenderTextView;

  public final AppCompatImageView addToCalendarImageView;

  public LayoutAddToCalendarBinding(LinearLayout rootLayout, SimpleTextView addToCalenderTextView,
      AppCompatImageView addToCalendarImageView) {
    this.rootLayout = rootLayout;
    this.addToCalenderTextView = addToCalenderTextView;
    this.addToCalendarImageView = addToCalendarImageView;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * There is no inflate here, so the caller supplies rootView, which must be a LinearLayout for
   * the cast below; each step records id before its lookup so a break reports that id.
   */
  public static LayoutAddToCalendarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.addToCalenderTextView;
      SimpleTextView addToCalenderTextView = ViewBindings.findChildViewById(rootView, R.id.addToCalenderTextView);
      if (addToCalenderTextView == null) {
        break missingId;
      }

      id = R.id.addToCalendarImageView;
      AppCompatImageView addToCalendarImageView = ViewBindings.findChildViewById(rootView, R.id.addToCalendarImageView);
      if (addToCalendarImageView == null) {
        break missingId;
      }

      // Reached only when both lookups found a view.
      return new LayoutAddToCalendarBinding((LinearLayout) rootView, addToCalenderTextView, addToCalendarImageView);
    }
    // getResourceName gives the full name of the id that broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
