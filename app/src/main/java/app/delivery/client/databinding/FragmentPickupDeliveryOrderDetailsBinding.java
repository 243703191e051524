/*
 * Wraps the pickup-delivery order details layout in a holder of typed view fields. inflate creates
 * the tree, looks up each required child by id in a fixed order, stops with an exception at the
 * first one missing, and hands the found views to the private constructor as one array. The
 * constructor reads that array by position, so the id list in inflate and the indexes in the
 * constructor must stay in the same order.
 */
package app.delivery.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.client.R;
import app.delivery.client.core.Widget.BoldTextView;
import app.delivery.client.core.Widget.SimpleTextView;

/**
 * Binding for the pickup-delivery order details screen: its header and action buttons, the details
 * list, the error panel and the loading cover.
 */
public final class FragmentPickupDeliveryOrderDetailsBinding implements ViewBinding {
  public final FrameLayout rootLayout;

  public final BoldTextView backTextView;

  public final BoldTextView statusTextView;

  public final BoldTextView homeTextView;

  public final BoldTextView moreTextView;

  public final SimpleTextView contactTextView;

  public final BoldTextView callTextView;

  public final BoldTextView confirmTextView;

  public final BoldTextView cancelTextView;

  public final BoldTextView repeatTextView;

  public final BoldTextView receiptTextView;

  public final RecyclerView detailsRecyclerView;

  public final LinearLayout errorLayout;

  public final SimpleTextView errorTextView;

  public final BoldTextView retryTextView;

  public final FrameLayout pickupDeliveryLoadingDialog;

  /**
   * Index i of views holds the view found for the i-th id in inflate, e.g. views[10] is the one
   * for detailsRecyclerView; moving an id in that list without moving its index here puts a view
   * in the wrong field or throws ClassCastException on the cast.
   */
  private FragmentPickupDeliveryOrderDetailsBinding(FrameLayout rootLayout, View[] views) {
    this.rootLayout = rootLayout;
    this.backTextView = (BoldTextView) views[0];
    this.statusTextView = (BoldTextView) views[1];
    this.homeTextView = (BoldTextView) views[2];
    this.moreTextView = (BoldTextView) views[3];
    this.contactTextView = (SimpleTextView) views[4];
    this.callTextView = (BoldTextView) views[5];
    this.confirmTextView = (BoldTextView) views[6];
    this.cancelTextView = (BoldTextView) views[7];
    this.repeatTextView = (BoldTextView) views[8];
    this.receiptTextView = (BoldTextView) views[9];
    this.detailsRecyclerView = (RecyclerView) views[10];
    this.errorLayout = (LinearLayout) views[11];
    this.errorTextView = (SimpleTextView) views[12];
    this.retryTextView = (BoldTextView) views[13];
    this.pickupDeliveryLoadingDialog = (FrameLayout) views[14];
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static FragmentPickupDeliveryOrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.fragment_pickup_delivery_order_details, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every required child view must be present; otherwise the missing ID is reported.
    int[] ids = {R.id.backTextView, R.id.statusTextView, R.id.homeTextView, R.id.moreTextView, R.id.contactTextView, R.id.callTextView, R.id.confirmTextView, R.id.cancelTextView, R.id.repeatTextView, R.id.receiptTextView, R.id.detailsRecyclerView, R.id.errorLayout, R.id.errorTextView, R.id.retryTextView, R.id.pickupDeliveryLoadingDialog};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // The loop stops at the first null, so only that id is named even if later ones are missing
      // too; when attachToParent was true, the root is already in parent at this point.
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The cast needs the layout's root to be a FrameLayout.
    return new FragmentPickupDeliveryOrderDetailsBinding((FrameLayout) rootView, views);
  }
}
