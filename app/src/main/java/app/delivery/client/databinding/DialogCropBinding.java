/*
 * Inflates the crop dialog's FrameLayout and binds seven children: three text buttons, the
 * library's CropImageView, two image views and the rotate image. One inflate method does
 * everything. It inflates against parent and adds the root to it if asked, then checks the
 * children in alphabetical order of their IDs. It returns the binding only if every child is
 * found, otherwise it throws naming the first absent one.
 */
package app.delivery.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.client.R;

import com.isseiaoki.simplecropview.CropImageView;

/**
 * Binding for the crop dialog: the crop view with its crop and rotate buttons, and the cropped
 * preview with its confirm, back (crop) and close (ivResult) buttons.
 */
public final class DialogCropBinding implements ViewBinding {
  public final FrameLayout rootLayout;

  public final TextView confirmButton;

  public final TextView cropButton;

  public final TextView cropImageButton;

  /**
   * CropImageView comes from the SimpleCropView library; the binding only stores the reference.
   */
  public final CropImageView cropImageImageView;

  public final AppCompatImageView croppedImageView;

  public final AppCompatImageView ivResult;

  public final AppCompatImageView rotateButton;

  /**
   * Arguments follow the same order as the fields; three are TextView and three are
   * AppCompatImageView, so two of the same type can be swapped without a compile error.
   */
  public DialogCropBinding(FrameLayout rootLayout, TextView confirmButton, TextView cropButton,
      TextView cropImageButton, CropImageView cropImageImageView,
      AppCompatImageView croppedImageView, AppCompatImageView ivResult,
      AppCompatImageView rotateButton) {
    this.rootLayout = rootLayout;
    this.confirmButton = confirmButton;
    this.cropButton = cropButton;
    this.cropImageButton = cropImageButton;
    this.cropImageImageView = cropImageImageView;
    this.croppedImageView = croppedImageView;
    this.ivResult = ivResult;
    this.rotateButton = rotateButton;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static DialogCropBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.dialog_crop, parent, false);
    // parent has to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every child must be found; id tracks the current lookup so that the throw below names the
    // first one missing, and no later child is checked after it.
    int id;
    missingId: {
      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cropButton;
      TextView cropButton = ViewBindings.findChildViewById(rootView, id);
      if (cropButton == null) {
        break missingId;
      }

      id = R.id.cropImageButton;
      TextView cropImageButton = ViewBindings.findChildViewById(rootView, id);
      if (cropImageButton == null) {
        break missingId;
      }

      id = R.id.cropImageImageView;
      CropImageView cropImageImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageImageView == null) {
        break missingId;
      }

      id = R.id.croppedImageView;
      AppCompatImageView croppedImageView = ViewBindings.findChildViewById(rootView, id);
      if (croppedImageView == null) {
        break missingId;
      }

      id = R.id.ivResult;
      AppCompatImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.rotateButton;
      AppCompatImageView rotateButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; the cast requires the layout's root
      // to be a FrameLayout, else a ClassCastException is thrown.
      return new DialogCropBinding((FrameLayout) rootView, confirmButton, cropButton,
          cropImageButton, cropImageImageView, croppedImageView, ivResult, rotateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
