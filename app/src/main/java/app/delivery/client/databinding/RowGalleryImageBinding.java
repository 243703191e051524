/*
 * Holds the picture view of one gallery tile inflated from row_gallery_image, whose root must be a
 * FrameLayout or the cast in inflate fails. inflate builds the tile and passes its root to the
 * private constructor, which looks the picture up with find from FragmentSettingBinding.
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
public final class RowGalleryImageBinding implements ViewBinding {
  public final FrameLayout rootLayout;
  public final AppCompatImageView imageView;

  private RowGalleryImageBinding(FrameLayout rootLayout) {
    this.rootLayout = rootLayout;
    imageView = find(rootLayout, R.id.imageView);
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static RowGalleryImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false returns the tile itself, not parent; the tile joins parent only when
    // asked.
    View rootView = inflater.inflate(R.layout.row_gallery_image, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return new RowGalleryImageBinding((FrameLayout) rootView);
  }
}
