/*
 * Binds the schedule guide layout. inflate creates the view tree, attaches it when asked, and
 * passes it to bind, which finds the message text, read button and title text in that order. bind
 * also works on any existing tree with those IDs. It returns a binding or throws a
 * NullPointerException naming the first absent ID.
 */
package app.delivery.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import app.delivery.client.core.Widget.BoldTextView;
import app.delivery.client.core.Widget.SimpleTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.client.R;

/**
 * Binding for the schedule guide sheet: its title, message and read button.
 */
public final class DialogScheduleGuideBinding implements ViewBinding {
  /**
   * Private, so callers get the root only through getRoot.
   */
  private final LinearLayout rootView;

  public final SimpleTextView messageText;

  public final BoldTextView readIdButton;

  public final BoldTextView titleText;

  public DialogScheduleGuideBinding(LinearLayout rootView, SimpleTextView messageText, BoldTextView readIdButton, BoldTextView titleText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.readIdButton = readIdButton;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogScheduleGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.dialog_schedule_guide, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * A root of a type other than LinearLayout that still contains all three children gets past the
   * lookups and fails at the cast with ClassCastException.
   */
  public static DialogScheduleGuideBinding bind(View rootView) {
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.messageText;
      SimpleTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.readIdButton;
      // Looked up after messageText, so when both are missing the error names messageText.
      BoldTextView readIdButton = ViewBindings.findChildViewById(rootView, id);
      if (readIdButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      BoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogScheduleGuideBinding((LinearLayout) rootView, messageText, readIdButton, titleText);
    }
    // id is read only here, after a break, so it always names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
