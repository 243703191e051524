/*
 * Inflates the add-card dialog's layout and binds its five child views: the payment card input,
 * the close image, the message text, the save button and a progress view. inflate inflates the
 * root and optionally attaches it, and bind does the checks, so a root inflated elsewhere can be
 * bound without inflating again. bind looks the children up in a fixed order and throws a
 * NullPointerException naming the first absent one, so one missing view hides any after it.
 */
package app.delivery.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import app.delivery.client.core.Widget.BoldTextView;
import app.delivery.client.core.Widget.RadialProgressView;
import app.delivery.client.core.Widget.SimpleTextView;
import com.stripe.android.view.CardInputWidget;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.client.R;

/**
 * Binding for the add-card dialog: close, the card entry, its message (tap to retry) and save.
 */
public final class DialogAddCardBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The card entry widget comes from the Stripe Android library; the binding only holds it and
   * never reads it.
   */
  public final CardInputWidget cardInputWidget;

  public final AppCompatImageView closeImage;

  public final SimpleTextView messageText;

  public final BoldTextView saveButton;

  /**
   * RadialProgressView is the app's own widget; only its presence is checked here.
   */
  public final RadialProgressView saveProgressBar;

  public DialogAddCardBinding(LinearLayout rootView, CardInputWidget cardInputWidget, AppCompatImageView closeImage, SimpleTextView messageText, BoldTextView saveButton, RadialProgressView saveProgressBar) {
    this.rootView = rootView;
    this.cardInputWidget = cardInputWidget;
    this.closeImage = closeImage;
    this.messageText = messageText;
    this.saveButton = saveButton;
    this.saveProgressBar = saveProgressBar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogAddCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets its type build layout params for the root without adding it
    // yet.
    View rootView = inflater.inflate(R.layout.dialog_add_card, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Expects the root of dialog_add_card, a LinearLayout; on any other view either a lookup fails
   * or the final cast does.
   */
  public static DialogAddCardBinding bind(View rootView) {
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.cardInputWidget;
      CardInputWidget cardInputWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardInputWidget == null) {
        break missingId;
      }

      id = R.id.closeImage;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.messageText;
      SimpleTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.saveButton;
      BoldTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.saveProgressBar;
      RadialProgressView saveProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (saveProgressBar == null) {
        break missingId;
      }

      return new DialogAddCardBinding((LinearLayout) rootView, cardInputWidget, closeImage, messageText, saveButton, saveProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
