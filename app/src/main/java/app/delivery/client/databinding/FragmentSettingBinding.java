/*
 * Binds the settings layout by having the private constructor call find once per required view, so
 * every field is either set or construction fails with an exception naming the missing id. inflate
 * creates the tree and passes its root, cast to FrameLayout, to the constructor. find is
 * package-visible and static, and another binding in this package imports it to run the same
 * check.
 */
package app.delivery.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.client.R;
import app.delivery.client.core.Widget.BoldTextView;
import app.delivery.client.core.Widget.RadialProgressView;
import app.delivery.client.core.Widget.SimpleTextView;

/**
 * Binding for the settings screen: the customer's rows, the error state with its retry, and the
 * progress bar shown while the settings load.
 */
public final class FragmentSettingBinding implements ViewBinding {
  public final FrameLayout rootLayout;
  public final AppCompatImageView backImageView;
  public final BoldTextView titleTextView;
  public final LinearLayout itemsParent;
  public final AppCompatImageView avatarImageView;
  public final BoldTextView nameTextView;
  public final BoldTextView emailTextView;
  public final LinearLayout addressLayout;
  public final BoldTextView addressTextView;
  public final BoldTextView languageTextView;
  public final BoldTextView passwordTextView;
  public final BoldTextView deleteAccountTextView;
  public final LinearLayout parentError;
  public final SimpleTextView errorTextView;
  public final BoldTextView retryTextView;
  public final RadialProgressView settingProgressBar;

  /**
   * Lookups run in field order, so the first missing id in this sequence is the one reported; e.g.
   * if titleTextView and emailTextView are both absent, the message names titleTextView.
   */
  private FragmentSettingBinding(FrameLayout rootLayout) {
    this.rootLayout = rootLayout;
    backImageView = find(rootLayout, R.id.backImageView);
    titleTextView = find(rootLayout, R.id.titleTextView);
    itemsParent = find(rootLayout, R.id.itemsParent);
    avatarImageView = find(rootLayout, R.id.avatarImageView);
    nameTextView = find(rootLayout, R.id.nameTextView);
    emailTextView = find(rootLayout, R.id.emailTextView);
    addressLayout = find(rootLayout, R.id.addressLayout);
    addressTextView = find(rootLayout, R.id.addressTextView);
    languageTextView = find(rootLayout, R.id.languageTextView);
    passwordTextView = find(rootLayout, R.id.passwordTextView);
    deleteAccountTextView = find(rootLayout, R.id.deleteAccountTextView);
    parentError = find(rootLayout, R.id.parentError);
    errorTextView = find(rootLayout, R.id.errorTextView);
    retryTextView = find(rootLayout, R.id.retryTextView);
    settingProgressBar = find(rootLayout, R.id.settingProgressBar);
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // With attachToParent true the root is added to parent before the constructor checks its
    // views, and parent must be non-null.
    return new FragmentSettingBinding((FrameLayout) rootView);
  }

  /** The required child view id; a missing one is reported by name. */
  static <T extends View> T find(View rootView, int id) {
    // T is inferred from the assignment target at the call; if the found view is of another class,
    // the cast at that assignment throws ClassCastException.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
