package app.delivery.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.client.core.Widget.BoldTextView;
import app.delivery.client.core.Widget.SimpleEditText;
import app.delivery.client.core.Widget.SimpleTextView;

import com.hbb20.CountryCodePicker;

/**
 * Binding for the address-details bottom sheet, whose root is a ScrollView.
 */
public final class BottomsheetAddressDetailsBinding implements ViewBinding {
  public final ScrollView rootScrollView;

  public final SimpleEditText editText1;

  public final SimpleEditText editText2;

  public final SimpleEditText editText3;

  public final SimpleEditText editText4;

  public final SimpleEditText editText5;

  public final SimpleEditText editText6;

  public final SimpleEditText editText7;

  public final SimpleEditText editText8;

  public final FrameLayout frameLayout;

  public final AppCompatImageView imageView;

  public final BoldTextView boldTextView1;

  public final BoldTextView boldTextView2;

  public final BoldTextView boldTextView3;

  public final CountryCodePicker countryCodePicker;

  public final SimpleTextView textView1;

  public final SimpleTextView textView2;

  public final SimpleTextView textView3;

  public final SimpleTextView textView4;

  public final SimpleTextView textView5;

  public final SimpleTextView textView6;

  public final SimpleTextView textView7;

  public final SimpleTextView textView8;

  public final SimpleTextView textView9;

  public final SimpleTextView textView10;

  public final SimpleTextView textView11;

  public final SimpleTextView textView12;

  public final SimpleTextView textView13;

  public BottomsheetAddressDetailsBinding(ScrollView rootView,
      SimpleEditText editText1, SimpleTextView textView1,
      SimpleTextView textView2, SimpleEditText editText2,
      SimpleTextView textView3, AppCompatImageView imageView,
      CountryCodePicker countryCodePicker, BoldTextView boldTextView1,
      SimpleEditText editText3, SimpleTextView textView4,
      SimpleTextView textView5, SimpleTextView textView6,
      SimpleEditText editText4, SimpleTextView textView7,
      SimpleEditText editText5, SimpleTextView textView8,
      SimpleTextView textView9, SimpleEditText editText6,
      SimpleTextView textView10, FrameLayout frameLayout,
      SimpleTextView textView11, SimpleEditText editText7,
      SimpleTextView textView12, SimpleEditText editText8,
      SimpleTextView textView13, BoldTextView boldTextView2,
      BoldTextView boldTextView3) {
    this.rootScrollView = rootView;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.editText7 = editText7;
    this.editText8 = editText8;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.boldTextView1 = boldTextView1;
    this.boldTextView2 = boldTextView2;
    this.boldTextView3 = boldTextView3;
    this.countryCodePicker = countryCodePicker;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
  }

  @Override
  public final View getRoot() {
    return rootScrollView;
  }

  public static BottomsheetAddressDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Inflated without attaching to the parent; the parent only supplies layout parameters.
    View rootView = inflater.inflate(2131427362, parent, false);
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // Each lookup records its ID first, so the error after the block names the exact view that was
    // not found.
    missingId: {
      id = 2131230946;
      SimpleEditText editText1 = ViewBindings.a(2131230946, rootView);
      if (editText1 == null) {
        break missingId;
      }

      id = 2131230948;
      SimpleTextView textView1 = ViewBindings.a(2131230948, rootView);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131230949;
      // This view must exist but is not kept in the binding.
      if (ViewBindings.a(2131230949, rootView) == null) {
        break missingId;
      }

      id = 2131230973;
      SimpleTextView textView2 = ViewBindings.a(2131230973, rootView);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131231034;
      SimpleEditText editText2 = ViewBindings.a(2131231034, rootView);
      if (editText2 == null) {
        break missingId;
      }

      id = 2131231035;
      SimpleTextView textView3 = ViewBindings.a(2131231035, rootView);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131231044;
      // Checked for presence only; the constraint layout is not stored.
      ConstraintLayout constraintLayout = ViewBindings.a(2131231044, rootView);
      if (constraintLayout == null) {
        break missingId;
      }

      id = 2131231134;
      AppCompatImageView imageView = ViewBindings.a(2131231134, rootView);
      if (imageView == null) {
        break missingId;
      }

      id = 2131231194;
      CountryCodePicker countryCodePicker = ViewBindings.a(2131231194, rootView);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = 2131231274;
      BoldTextView boldTextView1 = ViewBindings.a(2131231274, rootView);
      if (boldTextView1 == null) {
        break missingId;
      }

      id = 2131231333;
      SimpleEditText editText3 = ViewBindings.a(2131231333, rootView);
      if (editText3 == null) {
        break missingId;
      }

      id = 2131231334;
      SimpleTextView textView4 = ViewBindings.a(2131231334, rootView);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131231335;
      SimpleTextView textView5 = ViewBindings.a(2131231335, rootView);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131231336;
      SimpleTextView textView6 = ViewBindings.a(2131231336, rootView);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131231409;
      SimpleEditText editText4 = ViewBindings.a(2131231409, rootView);
      if (editText4 == null) {
        break missingId;
      }

      id = 2131231410;
      SimpleTextView textView7 = ViewBindings.a(2131231410, rootView);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131231423;
      SimpleEditText editText5 = ViewBindings.a(2131231423, rootView);
      if (editText5 == null) {
        break missingId;
      }

      id = 2131231424;
      SimpleTextView textView8 = ViewBindings.a(2131231424, rootView);
      if (textView8 == null) {
        break missingId;
      }

      id = 2131231425;
      SimpleTextView textView9 = ViewBindings.a(2131231425, rootView);
      if (textView9 == null) {
        break missingId;
      }

      id = 2131231457;
      // Required but not stored; only the other image view is kept.
      AppCompatImageView appCompatImageView = ViewBindings.a(2131231457, rootView);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = 2131231534;
      // Presence is required, though the view itself is discarded.
      if (ViewBindings.a(2131231534, rootView) == null) {
        break missingId;
      }

      id = 2131231708;
      SimpleEditText editText6 = ViewBindings.a(2131231708, rootView);
      if (editText6 == null) {
        break missingId;
      }

      id = 2131231710;
      SimpleTextView textView10 = ViewBindings.a(2131231710, rootView);
      if (textView10 == null) {
        break missingId;
      }

      id = 2131231822;
      FrameLayout frameLayout = ViewBindings.a(2131231822, rootView);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131231859;
      SimpleTextView textView11 = ViewBindings.a(2131231859, rootView);
      if (textView11 == null) {
        break missingId;
      }

      id = 2131231861;
      SimpleEditText editText7 = ViewBindings.a(2131231861, rootView);
      if (editText7 == null) {
        break missingId;
      }

      id = 2131231864;
      SimpleTextView textView12 = ViewBindings.a(2131231864, rootView);
      if (textView12 == null) {
        break missingId;
      }

      id = 2131232131;
      SimpleEditText editText8 = ViewBindings.a(2131232131, rootView);
      if (editText8 == null) {
        break missingId;
      }

      id = 2131232132;
      SimpleTextView textView13 = ViewBindings.a(2131232132, rootView);
      if (textView13 == null) {
        break missingId;
      }

      id = 2131232140;
      BoldTextView boldTextView2 = ViewBindings.a(2131232140, rootView);
      if (boldTextView2 == null) {
        break missingId;
      }

      id = 2131232424;
      BoldTextView boldTextView3 = ViewBindings.a(2131232424, rootView);
      if (boldTextView3 == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter order, not the field order.
      return new BottomsheetAddressDetailsBinding((ScrollView) rootView, editText1, textView1,
          textView2, editText2, textView3, imageView, countryCodePicker, boldTextView1,
          editText3, textView4, textView5, textView6, editText4, textView7, editText5,
          textView8, textView9, editText6, textView10, frameLayout, textView11, editText7,
          textView12, editText8, textView13, boldTextView2, boldTextView3);
    }
    // Reached only through a break, when a required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
