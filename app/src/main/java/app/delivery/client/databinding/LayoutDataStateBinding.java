package app.delivery.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.client.R;
import app.delivery.client.core.Widget.BoldTextView;
import app.delivery.client.core.Widget.SimpleTextView;

/**
 * Binding for the data-state panel (an image, a title, the error and a retry button), included
 * by the screens that load data.
 */
public final class LayoutDataStateBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final AppCompatImageView ivState;

  public final BoldTextView tvState;

  public final SimpleTextView tvError;

  public final BoldTextView button;

  public LayoutDataStateBinding(LinearLayout rootLayout, AppCompatImageView ivState,
      BoldTextView tvState, SimpleTextView tvError, BoldTextView button) {
    this.rootLayout = rootLayout;
    this.ivState = ivState;
    this.tvState = tvState;
    this.tvError = tvError;
    this.button = button;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  /** Binds the panel's views under rootView, the panel's own root. */
  public static LayoutDataStateBinding bind(View rootView) {
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    missingId: {
      // The checks run in field order, so when several views are missing only the first is named,
      // starting with ivState.
      id = R.id.ivState;
      AppCompatImageView ivState = ViewBindings.findChildViewById(rootView, R.id.ivState);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tvState;
      BoldTextView tvState = ViewBindings.findChildViewById(rootView, R.id.tvState);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvError;
      SimpleTextView tvError = ViewBindings.findChildViewById(rootView, R.id.tvError);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.button;
      BoldTextView button = ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        break missingId;
      }

      // The root itself is not looked up. It must be a LinearLayout, or this cast throws
      // ClassCastException after every lookup passed.
      return new LayoutDataStateBinding((LinearLayout) rootView, ivState, tvState, tvError, button);
    }
    // This is reached only through a break, and id still holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
