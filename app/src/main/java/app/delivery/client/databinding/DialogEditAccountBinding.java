/*
 * Holds direct references to the views of the account-editing dialog layout so callers avoid
 * repeated lookups. The constructor is private and fills every field from the root through the
 * imported find helper. The only way to get a binding is inflate, which builds the view tree,
 * attaches it when asked, and then wraps it.
 */
package app.delivery.client.databinding;

import static app.delivery.client.databinding.FragmentSettingBinding.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import app.delivery.client.R;
import app.delivery.client.core.Widget.BoldTextView;
import app.delivery.client.core.Widget.RadialProgressView;
import app.delivery.client.core.Widget.SimpleEditText;
import app.delivery.client.core.Widget.SimpleTextView;

/**
 * Binding for the dialogs that edit one part of the account (name, e-mail, address): one or two
 * fields, the error text, and the close and save controls.
 */
public final class DialogEditAccountBinding implements ViewBinding {
  public final LinearLayout rootLayout;
  public final AppCompatImageView closeImage;
  public final BoldTextView titleTextView;
  public final SimpleEditText firstEditText;
  public final SimpleEditText secondEditText;
  public final SimpleTextView errorTextView;
  public final RadialProgressView saveProgressBar;
  public final BoldTextView saveTextView;

  /**
   * Fields are filled in declaration order from the given root, and whatever find returns is
   * stored as is.
   */
  private DialogEditAccountBinding(LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
    closeImage = find(rootLayout, R.id.closeImage);
    titleTextView = find(rootLayout, R.id.titleTextView);
    firstEditText = find(rootLayout, R.id.firstEditText);
    secondEditText = find(rootLayout, R.id.secondEditText);
    errorTextView = find(rootLayout, R.id.errorTextView);
    saveProgressBar = find(rootLayout, R.id.saveProgressBar);
    saveTextView = find(rootLayout, R.id.saveTextView);
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static DialogEditAccountBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Because attachToRoot is false, the parent only supplies layout parameters and attaching is
    // done by hand next. When attachToParent is true, parent must not be null, since addView is
    // called on it.
    View rootView = inflater.inflate(R.layout.dialog_edit_account, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
    return new DialogEditAccountBinding((LinearLayout) rootView);
  }
}
