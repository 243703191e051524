package app.delivery.client.databinding;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/** Binding for the orders list: the pull-to-refresh layout (the orders issue adds the rest). */
public final class FragmentOrdersBinding implements ViewBinding {
  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentOrdersBinding(SwipeRefreshLayout swipeRefreshLayout) {
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public final View getRoot() {
    return swipeRefreshLayout;
  }
}
