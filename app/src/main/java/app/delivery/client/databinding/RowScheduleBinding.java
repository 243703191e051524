/*
 * Wraps the views of one scheduled address row: the icon, title, address, time and switch. There
 * is no inflate here, so the row is created elsewhere and handed to bind. bind finds the five
 * children by ID in that order and builds the binding with the row as its LinearLayout root. The
 * first child not found ends the search with a NullPointerException naming its resource.
 */
package app.delivery.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.client.R;
import app.delivery.client.core.Widget.BoldTextView;
import app.delivery.client.core.Widget.SimpleTextView;

/**
 * Binding for a scheduled address row: its icon, title, address, time and the switch that turns
 * its schedule off.
 */
public final class RowScheduleBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final AppCompatImageView iconImage;

  public final BoldTextView titleText;

  public final SimpleTextView addressText;

  public final SimpleTextView timeText;

  public final SwitchCompat offSwitch;

  /**
   * Stores the given views as they are; bind is the path that makes sure each was found.
   */
  public RowScheduleBinding(LinearLayout rootLayout, AppCompatImageView iconImage,
      BoldTextView titleText, SimpleTextView addressText, SimpleTextView timeText,
      SwitchCompat offSwitch) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.addressText = addressText;
    this.timeText = timeText;
    this.offSwitch = offSwitch;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * rootView must be the row's LinearLayout itself, not a parent of it, since the same view is
   * cast to LinearLayout and used as the root; the children are searched for beneath it.
   */
  public static RowScheduleBinding bind(View rootView) {
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      BoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.addressText;
      SimpleTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.timeText;
      SimpleTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.offSwitch;
      SwitchCompat offSwitch = ViewBindings.findChildViewById(rootView, id);
      if (offSwitch == null) {
        break missingId;
      }

      return new RowScheduleBinding((LinearLayout) rootView, iconImage, titleText, addressText,
          timeText, offSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
