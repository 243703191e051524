package app.delivery.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for an on-demand order's details screen.
 */
public final class FragmentOndemandOrderDetailsBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final LayoutAddToCalendarBinding calendarLayout;

  public FragmentOndemandOrderDetailsBinding(LinearLayout rootLayout,
      LayoutAddToCalendarBinding calendarLayout) {
    this.rootLayout = rootLayout;
    this.calendarLayout = calendarLayout;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
