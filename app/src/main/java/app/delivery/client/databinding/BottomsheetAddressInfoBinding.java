/*
 * Inflates the address-info sheet's layout, checks that its two tab labels and its pager exist,
 * and hands them out as fields. inflate is the only factory: it creates the root, adds it to the
 * parent if asked, then looks up each child in turn. It either builds the binding or throws naming
 * the first child it could not find. getRoot returns the same LinearLayout the fields were found
 * under.
 */
package app.delivery.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.client.R;
import app.delivery.client.core.Widget.BoldTextView;

/**
 * Binding for the address-info sheet: two tabs over a two-page pager.
 */
public final class BottomsheetAddressInfoBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final BoldTextView addressTabTextView;

  public final BoldTextView contactTabTextView;

  public final ViewPager2 viewPager;

  public BottomsheetAddressInfoBinding(LinearLayout rootLayout, BoldTextView addressTabTextView, BoldTextView contactTabTextView, ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.addressTabTextView = addressTabTextView;
    this.contactTabTextView = contactTabTextView;
    this.viewPager = viewPager;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static BottomsheetAddressInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's type shape the root's layout params
    // while leaving the adding to the addView below, so the view is added at most once.
    View rootView = inflater.inflate(R.layout.bottomsheet_address_info, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.addressTabTextView;
      BoldTextView addressTabTextView = ViewBindings.findChildViewById(rootView, R.id.addressTabTextView);
      if (addressTabTextView == null) {
        break missingId;
      }

      id = R.id.contactTabTextView;
      BoldTextView contactTabTextView = ViewBindings.findChildViewById(rootView, R.id.contactTabTextView);
      if (contactTabTextView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      return new BottomsheetAddressInfoBinding((LinearLayout) rootView, addressTabTextView, contactTabTextView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
