/*
 * View binding for a cancel-reason dialog layout whose root is a ConstraintLayout. It holds an
 * image view, a label, two progress views, an edit text, three bold text views, an inner container
 * and a recycler view. inflate inflates the layout with the parent used only for layout
 * parameters. It then looks up ten children in ascending ID order and stores every one of them.
 * Missing any one of them stops the lookup and ends in a NullPointerException naming its resource.
 */
package app.delivery.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.client.core.Widget.BoldTextView;
import app.delivery.client.core.Widget.RadialProgressView;
import app.delivery.client.core.Widget.SimpleEditText;
import app.delivery.client.core.Widget.SimpleTextView;

public final class DialogCancelReasonBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot.
   */
  public final ConstraintLayout rootLayout;

  /**
   * The numbered bold text views follow lookup order: 1 has the lowest resource ID and 3 the
   * highest.
   */
  public final BoldTextView boldTextView1;

  public final BoldTextView boldTextView2;

  public final BoldTextView boldTextView3;

  public final SimpleEditText editText;

  public final AppCompatImageView imageView;

  /**
   * A separate inner layout found by ID, distinct from rootLayout.
   */
  public final ConstraintLayout containerLayout;

  /**
   * Found before the edit text in lookup order, while progressView2 is found after the recycler
   * view.
   */
  public final RadialProgressView progressView1;

  public final RadialProgressView progressView2;

  /**
   * The binding only stores this view; no adapter or layout manager is set here.
   */
  public final RecyclerView recyclerView;

  public final SimpleTextView textView;

  /**
   * Parameters follow lookup order rather than field order, and the body maps each one to its
   * field, so any change to the call in inflate must be mirrored here.
   */
  public DialogCancelReasonBinding(ConstraintLayout rootLayout,
      AppCompatImageView imageView, SimpleTextView textView,
      RadialProgressView progressView1, SimpleEditText editText,
      BoldTextView boldTextView1, ConstraintLayout containerLayout,
      RecyclerView recyclerView, BoldTextView boldTextView2,
      RadialProgressView progressView2, BoldTextView boldTextView3) {
    this.rootLayout = rootLayout;
    this.boldTextView1 = boldTextView1;
    this.boldTextView2 = boldTextView2;
    this.boldTextView3 = boldTextView3;
    this.editText = editText;
    this.imageView = imageView;
    this.containerLayout = containerLayout;
    this.progressView1 = progressView1;
    this.progressView2 = progressView2;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static DialogCancelReasonBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // attachToRoot is false, so the parent only supplies layout parameters and the caller adds the
    // root itself.
    View rootView = inflater.inflate(2131427414, parent, false);
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // break missingId leaves this block without returning, so control reaches the throw below with
    // id set to the ID that failed.
    missingId: {
      // id is updated before each lookup so that the error message names the view that was absent.
      id = 2131231143;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, 2131231143);
      if (imageView == null) {
        break missingId;
      }

      id = 2131231251;
      SimpleTextView textView = ViewBindings.findChildViewById(rootView, 2131231251);
      if (textView == null) {
        break missingId;
      }

      id = 2131231553;
      RadialProgressView progressView1 = ViewBindings.findChildViewById(rootView, 2131231553);
      if (progressView1 == null) {
        break missingId;
      }

      id = 2131231794;
      SimpleEditText editText = ViewBindings.findChildViewById(rootView, 2131231794);
      if (editText == null) {
        break missingId;
      }

      id = 2131231795;
      BoldTextView boldTextView1 = ViewBindings.findChildViewById(rootView, 2131231795);
      if (boldTextView1 == null) {
        break missingId;
      }

      id = 2131231821;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, 2131231821);
      if (containerLayout == null) {
        break missingId;
      }

      id = 2131232079;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, 2131232079);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131232140;
      BoldTextView boldTextView2 = ViewBindings.findChildViewById(rootView, 2131232140);
      if (boldTextView2 == null) {
        break missingId;
      }

      id = 2131232151;
      RadialProgressView progressView2 = ViewBindings.findChildViewById(rootView, 2131232151);
      if (progressView2 == null) {
        break missingId;
      }

      id = 2131232430;
      BoldTextView boldTextView3 = ViewBindings.findChildViewById(rootView, 2131232430);
      if (boldTextView3 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new DialogCancelReasonBinding((ConstraintLayout) rootView, imageView, textView,
          progressView1, editText, boldTextView1, containerLayout, recyclerView, boldTextView2,
          progressView2, boldTextView3);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reaches the caller of inflate, so a layout that does not match this binding
    // fails as soon as it is inflated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
