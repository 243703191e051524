package app.delivery.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.delivery.client.core.Widget.SimpleEditText;

/**
 * Binding for the sheet that asks for an input option's text.
 */
public final class BottomsheetServiceInputOptionBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final SimpleEditText inputEditText;

  public BottomsheetServiceInputOptionBinding(LinearLayout rootLayout, SimpleEditText inputEditText) {
    this.rootLayout = rootLayout;
    this.inputEditText = inputEditText;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
