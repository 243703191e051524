/*
 * Binds the receipt dialog layout, including an included data-state panel that gets a binding of
 * its own. inflate builds the view tree, attaches it when asked, then looks up the close image,
 * price list, progress view, error frame and data-state root in that order. The panel's root goes
 * to LayoutDataStateBinding.bind, and the result is stored as a nested binding, so callers reach
 * the panel's views through dataStateView. Any absent view ends the search with a
 * NullPointerException naming its ID.
 */
package app.delivery.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.client.R;
import app.delivery.client.core.Widget.RadialProgressView;

/**
 * Binding for the receipt dialog: the close button, the price list, its progress view and the
 * error panel with its data-state views.
 */
public final class DialogReceiptBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final AppCompatImageView ivClose;

  public final RecyclerView priceRcy;

  public final RadialProgressView receiptProgressBar;

  public final FrameLayout parentError;

  public final LayoutDataStateBinding dataStateView;

  /**
   * Public, so a binding can also be built from views found some other way. Nothing here checks
   * the arguments.
   */
  public DialogReceiptBinding(LinearLayout rootLayout, AppCompatImageView ivClose,
      RecyclerView priceRcy, RadialProgressView receiptProgressBar, FrameLayout parentError,
      LayoutDataStateBinding dataStateView) {
    this.rootLayout = rootLayout;
    this.ivClose = ivClose;
    this.priceRcy = priceRcy;
    this.receiptProgressBar = receiptProgressBar;
    this.parentError = parentError;
    this.dataStateView = dataStateView;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static DialogReceiptBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.dialog_receipt, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // A labeled block lets any failed lookup jump past the return to the error path with a single
    // break.
    missingId: {
      id = R.id.ivClose;
      // The constant is passed directly rather than id, which holds the same value at this point.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.priceRcy;
      RecyclerView priceRcy = ViewBindings.findChildViewById(rootView, R.id.priceRcy);
      if (priceRcy == null) {
        break missingId;
      }

      id = R.id.receiptProgressBar;
      RadialProgressView receiptProgressBar = ViewBindings.findChildViewById(rootView, R.id.receiptProgressBar);
      if (receiptProgressBar == null) {
        break missingId;
      }

      id = R.id.parentError;
      FrameLayout parentError = ViewBindings.findChildViewById(rootView, R.id.parentError);
      if (parentError == null) {
        break missingId;
      }

      id = R.id.dataStateView;
      // Found as a plain View, since what gets stored is the nested binding built from it, not the
      // view itself.
      View dataStateView = ViewBindings.findChildViewById(rootView, R.id.dataStateView);
      if (dataStateView == null) {
        break missingId;
      }
      // The included panel binds its own views.
      LayoutDataStateBinding dataStateViewBinding = LayoutDataStateBinding.bind(dataStateView);

      // Reached only when all five lookups succeed and the nested bind has returned.
      return new DialogReceiptBinding((LinearLayout) rootView, ivClose, priceRcy,
          receiptProgressBar, parentError, dataStateViewBinding);
    }
    // Only the error path reads id, so it names the lookup that failed. getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
