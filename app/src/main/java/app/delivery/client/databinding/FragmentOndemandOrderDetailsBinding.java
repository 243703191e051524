/*
 * Binds the on-demand order details layout, including an included calendar section wrapped in its
 * own LayoutAddToCalendarBinding. inflate builds the tree, attaches it when asked, then looks up
 * seven typed children and the calendar root in order. The calendar root is handed to
 * LayoutAddToCalendarBinding.bind, and the resulting binding, not the view, is stored. A missing
 * ID stops the search and is thrown in a NullPointerException.
 */
package app.delivery.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.client.R;
import app.delivery.client.core.Widget.BoldTextView;
import app.delivery.client.core.Widget.SimpleTextView;

/**
 * Binding for an on-demand order's details screen: back, number and status, the map, the addresses and the add-to-calendar control.
 */
public final class FragmentOndemandOrderDetailsBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  /**
   * Typed as a plain ImageView, so an AppCompatImageView under this ID also fits, because it
   * extends ImageView.
   */
  public final ImageView backImageView;

  public final BoldTextView orderNumberTextView;

  public final SimpleTextView orderStatusTextView;

  public final BoldTextView actionTextView;

  public final SimpleTextView driverTextView;

  /**
   * Stored only as a FrameLayout slot; this binding places nothing inside it.
   */
  public final FrameLayout mapContainer;

  public final RecyclerView addressesRecyclerView;

  public final LayoutAddToCalendarBinding calendarLayout;

  /**
   * Parameters follow field order. Callers outside inflate must pass the calendar section as a
   * ready binding, not as a view.
   */
  public FragmentOndemandOrderDetailsBinding(LinearLayout rootLayout, ImageView backImageView, BoldTextView orderNumberTextView, SimpleTextView orderStatusTextView, BoldTextView actionTextView, SimpleTextView driverTextView, FrameLayout mapContainer, RecyclerView addressesRecyclerView, LayoutAddToCalendarBinding calendarLayout) {
    this.rootLayout = rootLayout;
    this.backImageView = backImageView;
    this.orderNumberTextView = orderNumberTextView;
    this.orderStatusTextView = orderStatusTextView;
    this.actionTextView = actionTextView;
    this.driverTextView = driverTextView;
    this.mapContainer = mapContainer;
    this.addressesRecyclerView = addressesRecyclerView;
    this.calendarLayout = calendarLayout;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static FragmentOndemandOrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.fragment_ondemand_order_details, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.backImageView;
      // The constant is used directly. id holds the same value and is kept only for the error
      // path.
      ImageView backImageView = ViewBindings.findChildViewById(rootView, R.id.backImageView);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.orderNumberTextView;
      BoldTextView orderNumberTextView = ViewBindings.findChildViewById(rootView, R.id.orderNumberTextView);
      if (orderNumberTextView == null) {
        break missingId;
      }

      id = R.id.orderStatusTextView;
      SimpleTextView orderStatusTextView = ViewBindings.findChildViewById(rootView, R.id.orderStatusTextView);
      if (orderStatusTextView == null) {
        break missingId;
      }

      id = R.id.actionTextView;
      BoldTextView actionTextView = ViewBindings.findChildViewById(rootView, R.id.actionTextView);
      if (actionTextView == null) {
        break missingId;
      }

      id = R.id.driverTextView;
      SimpleTextView driverTextView = ViewBindings.findChildViewById(rootView, R.id.driverTextView);
      if (driverTextView == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, R.id.mapContainer);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.addressesRecyclerView;
      RecyclerView addressesRecyclerView = ViewBindings.findChildViewById(rootView, R.id.addressesRecyclerView);
      if (addressesRecyclerView == null) {
        break missingId;
      }

      id = R.id.calendarLayout;
      // Found as a plain View, since only the nested binding built from it is stored.
      View calendarLayoutView = ViewBindings.findChildViewById(rootView, R.id.calendarLayout);
      if (calendarLayoutView == null) {
        break missingId;
      }
      // Runs only after the calendar root is known to exist. How its own children are checked is
      // decided by LayoutAddToCalendarBinding.bind.
      LayoutAddToCalendarBinding calendarLayout = LayoutAddToCalendarBinding.bind(calendarLayoutView);

      // Built only after all eight lookups and the nested bind have completed, and the root must
      // be a LinearLayout.
      return new FragmentOndemandOrderDetailsBinding((LinearLayout) rootView, backImageView, orderNumberTextView, orderStatusTextView, actionTextView, driverTextView, mapContainer, addressesRecyclerView, calendarLayout);
    }
    // id names the first absent view, the calendar root included. For example, if only
    // calendarLayout is missing, its resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
