/*
 * Binds the change-password layout: a close image, three edit fields each paired with an error
 * text, a progress view and a save text. inflate creates the tree and attaches it when asked. It
 * then finds the nine children in this order: close image, old password and its error, new
 * password and its error, repeated password and its error, progress view, save text. All nine
 * become final fields of a new binding, or the first missing ID is thrown in a
 * NullPointerException.
 */
package app.delivery.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.client.R;
import app.delivery.client.core.Widget.BoldTextView;
import app.delivery.client.core.Widget.RadialProgressView;
import app.delivery.client.core.Widget.SimpleEditText;
import app.delivery.client.core.Widget.SimpleTextView;

/**
 * Binding for the change-password dialog: three password fields, each with its error text, and
 * the close and save controls.
 */
public final class FragmentChangePassBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final AppCompatImageView closeImage;

  /**
   * The old password field and its error text are separate views, and inflate requires both.
   */
  public final SimpleEditText oldPasswordEditText;

  public final SimpleTextView oldPasswordErrorTextView;

  public final SimpleEditText passwordEditText;

  public final SimpleTextView passwordErrorTextView;

  public final SimpleEditText repeatPasswordEditText;

  public final SimpleTextView repeatPasswordErrorTextView;

  public final RadialProgressView saveProgressBar;

  public final BoldTextView saveTextView;

  /**
   * The parameter order matches the field order and the lookup order in inflate. Three parameters
   * share SimpleEditText and three share SimpleTextView, so swapping two of the same type would
   * compile but bind the wrong views to the fields.
   */
  public FragmentChangePassBinding(LinearLayout rootLayout, AppCompatImageView closeImage,
      SimpleEditText oldPasswordEditText, SimpleTextView oldPasswordErrorTextView,
      SimpleEditText passwordEditText, SimpleTextView passwordErrorTextView,
      SimpleEditText repeatPasswordEditText, SimpleTextView repeatPasswordErrorTextView,
      RadialProgressView saveProgressBar, BoldTextView saveTextView) {
    this.rootLayout = rootLayout;
    this.closeImage = closeImage;
    this.oldPasswordEditText = oldPasswordEditText;
    this.oldPasswordErrorTextView = oldPasswordErrorTextView;
    this.passwordEditText = passwordEditText;
    this.passwordErrorTextView = passwordErrorTextView;
    this.repeatPasswordEditText = repeatPasswordEditText;
    this.repeatPasswordErrorTextView = repeatPasswordErrorTextView;
    this.saveProgressBar = saveProgressBar;
    this.saveTextView = saveTextView;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static FragmentChangePassBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated against the parent for layout parameters, and attached to it only when asked.
    View rootView = inflater.inflate(R.layout.fragment_change_pass, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // A labeled block lets any failed lookup skip the return and reach the error path with a
    // single break.
    missingId: {
      id = R.id.closeImage;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.oldPasswordEditText;
      SimpleEditText oldPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordEditText == null) {
        break missingId;
      }

      id = R.id.oldPasswordErrorTextView;
      SimpleTextView oldPasswordErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordErrorTextView == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      SimpleEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordErrorTextView;
      SimpleTextView passwordErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (passwordErrorTextView == null) {
        break missingId;
      }

      // The repeat field is looked up after the new password field and its error text, so when
      // several are missing only the earliest one is named.
      id = R.id.repeatPasswordEditText;
      SimpleEditText repeatPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordEditText == null) {
        break missingId;
      }

      id = R.id.repeatPasswordErrorTextView;
      SimpleTextView repeatPasswordErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordErrorTextView == null) {
        break missingId;
      }

      id = R.id.saveProgressBar;
      RadialProgressView saveProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (saveProgressBar == null) {
        break missingId;
      }

      id = R.id.saveTextView;
      BoldTextView saveTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveTextView == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentChangePassBinding((LinearLayout) rootView, closeImage, oldPasswordEditText,
          oldPasswordErrorTextView, passwordEditText, passwordErrorTextView, repeatPasswordEditText,
          repeatPasswordErrorTextView, saveProgressBar, saveTextView);
    }
    // id holds the last value assigned before the break, and getResourceName expands it to the
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
