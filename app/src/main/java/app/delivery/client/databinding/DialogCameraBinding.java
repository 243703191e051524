/*
 * Inflates the camera dialog's FrameLayout and binds the CameraView preview and its capture and
 * switch-camera images. inflate does all the work. It inflates against parent and attaches if
 * asked, then looks up the three children in order and either returns the binding or throws naming
 * the first one missing.
 */
package app.delivery.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.client.R;

import com.otaliastudios.cameraview.CameraView;

/** Binding for the camera dialog: the preview, the capture and the switch-camera buttons. */
public final class DialogCameraBinding implements ViewBinding {
  public final FrameLayout rootLayout;

  /**
   * CameraView comes from the CameraView library; this binding neither starts nor configures it.
   */
  public final CameraView cameraView;

  public final AppCompatImageView ivCapture;

  public final AppCompatImageView ivSwitchCamera;

  public DialogCameraBinding(FrameLayout rootLayout, CameraView cameraView,
      AppCompatImageView ivCapture, AppCompatImageView ivSwitchCamera) {
    this.rootLayout = rootLayout;
    this.cameraView = cameraView;
    this.ivCapture = ivCapture;
    this.ivSwitchCamera = ivSwitchCamera;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static DialogCameraBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.dialog_camera, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id always holds the ID of the lookup in progress, so after a break out of the labelled block
    // it names the view that was not found.
    int id;
    missingId: {
      id = R.id.cameraView;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.ivCapture;
      AppCompatImageView ivCapture = ViewBindings.findChildViewById(rootView, id);
      if (ivCapture == null) {
        break missingId;
      }

      id = R.id.ivSwitchCamera;
      AppCompatImageView ivSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      return new DialogCameraBinding((FrameLayout) rootView, cameraView, ivCapture,
          ivSwitchCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
