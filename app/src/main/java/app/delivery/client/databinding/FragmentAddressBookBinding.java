/*
 * Binds the address book screen layout, whose LinearLayout root holds eleven typed children. They
 * are the back and add controls, the address list, a progress view and error text, an empty-state
 * image with title and description, and an error panel with a retry button. inflate builds the
 * view tree, adds it to the parent when asked, and checks the eleven IDs one after another,
 * creating the binding only when every lookup succeeds. The first missing ID stops the search and
 * is reported in a NullPointerException, and no binding is created in that case.
 */
package app.delivery.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.client.R;
import app.delivery.client.core.Widget.BoldTextView;
import app.delivery.client.core.Widget.RadialProgressView;
import app.delivery.client.core.Widget.SimpleTextView;

/**
 * Binding for the address book: the list, its loading, empty and error states, and the back and
 * add controls.
 */
public final class FragmentAddressBookBinding implements ViewBinding {
  /**
   * Public, and also returned by getRoot, so callers may use either.
   */
  public final LinearLayout rootView;

  /**
   * addButton and addImageView are separate views, and both are required, so the layout must keep
   * both IDs.
   */
  public final BoldTextView addButton;

  public final AppCompatImageView addImageView;

  public final RadialProgressView addressBookProgressBar;

  public final SimpleTextView addressBookErrorTextView;

  public final RecyclerView addressRcy;

  public final AppCompatImageView backImageView;

  public final AppCompatImageView noAddressImageView;

  public final SimpleTextView noAddressDescTextView;

  public final BoldTextView noAddressTitleTextView;

  /**
   * Typed as a LinearLayout, so the view under parentError must be one. Otherwise the generic
   * lookup's result fails the assignment with ClassCastException.
   */
  public final LinearLayout parentError;

  public final BoldTextView retryButton;

  /**
   * Stores the views as given, in parameter order, with no checks. Only the inflate path ensures
   * none of them is null.
   */
  public FragmentAddressBookBinding(LinearLayout rootView, BoldTextView addButton, AppCompatImageView addImageView, RadialProgressView addressBookProgressBar, SimpleTextView addressBookErrorTextView, RecyclerView addressRcy, AppCompatImageView backImageView, AppCompatImageView noAddressImageView, SimpleTextView noAddressDescTextView, BoldTextView noAddressTitleTextView, LinearLayout parentError, BoldTextView retryButton) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addImageView = addImageView;
    this.addressBookProgressBar = addressBookProgressBar;
    this.addressBookErrorTextView = addressBookErrorTextView;
    this.addressRcy = addressRcy;
    this.backImageView = backImageView;
    this.noAddressImageView = noAddressImageView;
    this.noAddressDescTextView = noAddressDescTextView;
    this.noAddressTitleTextView = noAddressTitleTextView;
    this.parentError = parentError;
    this.retryButton = retryButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentAddressBookBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching the view. When attachToParent is true the view is
    // added by hand, and parent must then be non-null.
    View rootView = inflater.inflate(R.layout.fragment_address_book, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // The eleven lookups run in field order. Each assigns a typed local from a generic call, so a
    // view that is present under the right ID but of another class throws ClassCastException
    // instead of breaking.
    missingId: {
      id = R.id.addButton;
      BoldTextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.addImageView;
      AppCompatImageView addImageView = ViewBindings.findChildViewById(rootView, id);
      if (addImageView == null) {
        break missingId;
      }

      id = R.id.addressBookProgressBar;
      RadialProgressView addressBookProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (addressBookProgressBar == null) {
        break missingId;
      }

      id = R.id.addressBookErrorTextView;
      SimpleTextView addressBookErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressBookErrorTextView == null) {
        break missingId;
      }

      id = R.id.addressRcy;
      RecyclerView addressRcy = ViewBindings.findChildViewById(rootView, id);
      if (addressRcy == null) {
        break missingId;
      }

      id = R.id.backImageView;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.noAddressImageView;
      AppCompatImageView noAddressImageView = ViewBindings.findChildViewById(rootView, id);
      if (noAddressImageView == null) {
        break missingId;
      }

      id = R.id.noAddressDescTextView;
      SimpleTextView noAddressDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (noAddressDescTextView == null) {
        break missingId;
      }

      id = R.id.noAddressTitleTextView;
      BoldTextView noAddressTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (noAddressTitleTextView == null) {
        break missingId;
      }

      id = R.id.parentError;
      LinearLayout parentError = ViewBindings.findChildViewById(rootView, id);
      if (parentError == null) {
        break missingId;
      }

      id = R.id.retryButton;
      BoldTextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eleven children have been found.
      return new FragmentAddressBookBinding((LinearLayout) rootView, addButton, addImageView, addressBookProgressBar, addressBookErrorTextView, addressRcy, backImageView, noAddressImageView, noAddressDescTextView, noAddressTitleTextView, parentError, retryButton);
    }
    // Reached only by a break. For example, if the first ten views are found and retryButton is
    // not, id holds retryButton's ID and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
