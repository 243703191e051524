package app.delivery.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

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
}
