/*
 * Binds the schedule layout to a holder with typed fields for its five required views. inflate
 * only creates the tree and optionally attaches it, then hands off to bind, which can also be
 * called on a tree inflated elsewhere. bind checks the views in order inside a labelled block and
 * throws naming the first missing id.
 */
package app.delivery.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import app.delivery.client.core.Widget.BoldTextView;
import app.delivery.client.core.Widget.RadialProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.client.R;

/**
 * Binding for the schedule screen: close, the guide button, the rows and the order button.
 */
public final class FragmentScheduleBinding implements ViewBinding {
  /**
   * Kept private, unlike the other fields; callers reach the root only through getRoot.
   */
  private final LinearLayout rootView;

  public final AppCompatImageView closeImage;

  public final AppCompatImageView guideImage;

  public final BoldTextView orderButton;

  public final RadialProgressView orderProgressBar;

  public final RecyclerView scheduleRcy;

  public FragmentScheduleBinding(LinearLayout rootView, AppCompatImageView closeImage, AppCompatImageView guideImage, BoldTextView orderButton, RadialProgressView orderProgressBar, RecyclerView scheduleRcy) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.guideImage = guideImage;
    this.orderButton = orderButton;
    this.orderProgressBar = orderProgressBar;
    this.scheduleRcy = scheduleRcy;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true, parent must be non-null, and the root is added before bind checks
   * anything, so a failing bind leaves it attached.
   */
  public static FragmentScheduleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * rootView must be the layout's root, a LinearLayout, because the result casts it; the lookups
   * search the views below it.
   */
  public static FragmentScheduleBinding bind(View rootView) {
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.closeImage;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.guideImage;
      AppCompatImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.orderButton;
      BoldTextView orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.orderProgressBar;
      // RadialProgressView is a custom widget; a view with this id of any other class makes the
      // implicit cast throw ClassCastException instead of reporting a missing view.
      RadialProgressView orderProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (orderProgressBar == null) {
        break missingId;
      }

      id = R.id.scheduleRcy;
      RecyclerView scheduleRcy = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRcy == null) {
        break missingId;
      }

      return new FragmentScheduleBinding((LinearLayout) rootView, closeImage, guideImage, orderButton, orderProgressBar, scheduleRcy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
