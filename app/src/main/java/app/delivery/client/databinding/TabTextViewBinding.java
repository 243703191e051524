/*
 * Wraps the views of one tab: its icon and two text views, one for the selected look and one for
 * the unselected. inflate creates the tab from tab_text_view, adds it to parent if asked, then
 * looks up the three children by ID. It returns the binding with the LinearLayout root, or throws
 * a NullPointerException naming the first child not found.
 */
package app.delivery.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.client.R;

/**
 * Binding for a tab of the main screen's tab strip: its icon and its title, selected or not.
 */
public final class TabTextViewBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final ImageView tabIconImageView;

  public final TextView selectedTabTextView;

  public final TextView unSelectedTabTextView;

  /**
   * Public and unchecked, so views passed here are not validated the way inflate validates them.
   */
  public TabTextViewBinding(LinearLayout rootLayout, ImageView tabIconImageView,
      TextView selectedTabTextView, TextView unSelectedTabTextView) {
    this.rootLayout = rootLayout;
    this.tabIconImageView = tabIconImageView;
    this.selectedTabTextView = selectedTabTextView;
    this.unSelectedTabTextView = unSelectedTabTextView;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static TabTextViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation returns the tab itself; when attachToParent is true the tab is added to
    // parent, which must then be non-null.
    View rootView = inflater.inflate(R.layout.tab_text_view, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // Lookups go icon, selected text, unselected text, so a tab lacking both texts is reported as
    // missing selectedTabTextView.
    missingId: {
      id = R.id.tabIconImageView;
      ImageView tabIconImageView = ViewBindings.findChildViewById(rootView, R.id.tabIconImageView);
      if (tabIconImageView == null) {
        break missingId;
      }

      id = R.id.selectedTabTextView;
      TextView selectedTabTextView = ViewBindings.findChildViewById(rootView, R.id.selectedTabTextView);
      if (selectedTabTextView == null) {
        break missingId;
      }

      id = R.id.unSelectedTabTextView;
      TextView unSelectedTabTextView = ViewBindings.findChildViewById(rootView, R.id.unSelectedTabTextView);
      if (unSelectedTabTextView == null) {
        break missingId;
      }

      return new TabTextViewBinding((LinearLayout) rootView, tabIconImageView, selectedTabTextView,
          unSelectedTabTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
