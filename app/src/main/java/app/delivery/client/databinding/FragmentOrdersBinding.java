/*
 * Builds a typed holder for the orders layout: inflate creates the view tree, checks that the one
 * required child, the recycler view, is present, and wraps it with the root, which is the
 * pull-to-refresh container that getRoot returns.
 */
package app.delivery.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.client.R;

/**
 * Binding for the orders tab: the list under a pull-to-refresh.
 */
public final class FragmentOrdersBinding implements ViewBinding {
  public final SwipeRefreshLayout swipeRefreshLayout;

  public final RecyclerView ordersRecyclerView;

  public FragmentOrdersBinding(SwipeRefreshLayout swipeRefreshLayout, RecyclerView ordersRecyclerView) {
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.ordersRecyclerView = ordersRecyclerView;
  }

  @Override
  public final View getRoot() {
    return swipeRefreshLayout;
  }

  public static FragmentOrdersBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout parameters here; it must be non-null whenever attachToParent is
    // true, since it then receives addView.
    View rootView = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.ordersRecyclerView;
      RecyclerView ordersRecyclerView = ViewBindings.findChildViewById(rootView, R.id.ordersRecyclerView);
      if (ordersRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a SwipeRefreshLayout; reaching this line means
      // the lookup found the recycler view.
      return new FragmentOrdersBinding((SwipeRefreshLayout) rootView, ordersRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
