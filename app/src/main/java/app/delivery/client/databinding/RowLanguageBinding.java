/*
 * Holds the three views of one language row inflated from row_language. inflate creates the row
 * detached, adds it to parent if asked, then passes the LinearLayout root to the private
 * constructor. The constructor looks up the title, the subtitle and the check with find from
 * FragmentSettingBinding, and the binding keeps nothing beyond these final references.
 */
package app.delivery.client.databinding;

import static app.delivery.client.databinding.FragmentSettingBinding.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import app.delivery.client.R;
import app.delivery.client.core.Widget.BoldTextView;
import app.delivery.client.core.Widget.SimpleTextView;

/**
 * Binding for a row of the language list: the language's name, its subtitle and the check of
 * the chosen one.
 */
public final class RowLanguageBinding implements ViewBinding {
  public final LinearLayout rootLayout;
  public final BoldTextView titleTextView;
  public final SimpleTextView subtitleTextView;
  public final AppCompatImageView checkImageView;

  private RowLanguageBinding(LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
    titleTextView = find(rootLayout, R.id.titleTextView);
    subtitleTextView = find(rootLayout, R.id.subtitleTextView);
    checkImageView = find(rootLayout, R.id.checkImageView);
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static RowLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    View rootView = inflater.inflate(R.layout.row_language, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return new RowLanguageBinding((LinearLayout) rootView);
  }
}
