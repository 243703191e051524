/*
 * Binds one address-row layout that the caller has already inflated: bind looks up four required
 * children in order inside a labelled block, breaks at the first null with its id still recorded,
 * and otherwise builds the holder with the LinearLayout root.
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
 * Binding for an address row with no schedule yet: its icon, title, address and the switch that
 * adds a schedule.
 */
public final class RowAddScheduleBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final AppCompatImageView iconImage;

  public final BoldTextView titleText;

  public final SimpleTextView addressText;

  public final SwitchCompat addSwitch;

  /**
   * Public and unchecked: arguments are stored as given, so only bind guarantees they are
   * non-null.
   */
  public RowAddScheduleBinding(LinearLayout rootLayout, AppCompatImageView iconImage,
      BoldTextView titleText, SimpleTextView addressText, SwitchCompat addSwitch) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.addressText = addressText;
    this.addSwitch = addSwitch;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * rootView must be the row's LinearLayout root, since the return casts it; this method does no
   * inflating or attaching.
   */
  public static RowAddScheduleBinding bind(View rootView) {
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

      id = R.id.addSwitch;
      // SwitchCompat is asked for by the variable type, so a view with this id of another class
      // throws ClassCastException here rather than the missing-view exception.
      SwitchCompat addSwitch = ViewBindings.findChildViewById(rootView, id);
      if (addSwitch == null) {
        break missingId;
      }

      return new RowAddScheduleBinding((LinearLayout) rootView, iconImage, titleText, addressText,
          addSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
