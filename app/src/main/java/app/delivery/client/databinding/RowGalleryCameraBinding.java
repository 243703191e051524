/*
 * Binds the gallery tile layout: inflate creates the tree, and the private constructor fetches its
 * one required image view through the find helper of FragmentSettingBinding, which throws naming
 * the id if it is absent.
 */
package app.delivery.client.databinding;

import static app.delivery.client.databinding.FragmentSettingBinding.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import app.delivery.client.R;

/**
 * Binding for a tile of the gallery sheet: its picture.
 */
public final class RowGalleryCameraBinding implements ViewBinding {
  public final FrameLayout rootLayout;
  public final AppCompatImageView imageView;

  private RowGalleryCameraBinding(FrameLayout rootLayout) {
    this.rootLayout = rootLayout;
    imageView = find(rootLayout, R.id.imageView);
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static RowGalleryCameraBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.row_gallery_camera, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // The root must be a FrameLayout; when asked, it is already in parent before the image lookup
    // runs.
    return new RowGalleryCameraBinding((FrameLayout) rootView);
  }
}
