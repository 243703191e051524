/*
 * Wraps the inflated feedback dialog layout and its two required children. inflate builds the view
 * and adds it to the parent when asked. It then looks up the rating bar and then the send button,
 * and either returns a binding or throws naming the first ID it could not find.
 */
package app.delivery.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.client.R;

import com.willy.ratingbar.BaseRatingBar;

/** Binding for the order feedback dialog: the stars and the send button. */
public final class DialogOrderFeedbackBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final BaseRatingBar ratingBar;

  public final TextView sendButton;

  public DialogOrderFeedbackBinding(LinearLayout rootLayout, BaseRatingBar ratingBar,
      TextView sendButton) {
    this.rootLayout = rootLayout;
    this.ratingBar = ratingBar;
    this.sendButton = sendButton;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static DialogOrderFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.dialog_order_feedback, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id is set before each lookup, so after a break it still names the missing view. A successful
    // pass returns from inside the block and never reaches the throw.
    int id;
    missingId: {
      id = R.id.ratingBar;
      BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.sendButton;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      return new DialogOrderFeedbackBinding((LinearLayout) rootView, ratingBar, sendButton);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. The local
    // name does not clash with the block label, because Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
