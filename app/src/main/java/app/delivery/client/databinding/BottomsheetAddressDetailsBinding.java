/*
 * View binding for an address-details layout whose root is a ScrollView, holding typed references
 * to its edit texts, labels, required-field and error texts, a country code picker, a
 * contact-picker frame and bold text views. inflate builds the view tree with the parent used only
 * for layout parameters, then looks up each child by resource ID in ascending ID order. If every
 * lookup succeeds, it passes the views to the constructor in that same order. Four looked-up views
 * are checked but not stored. The first missing view stops the lookup and ends in a
 * NullPointerException naming its resource.
 */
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

public final class BottomsheetAddressDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot.
   */
  public final ScrollView rootScrollView;

  public final SimpleEditText addressDetailsEditText;

  public final SimpleEditText blockEditText;

  public final SimpleEditText emailEditText;

  public final SimpleEditText floorEditText;

  public final SimpleEditText fullNameEditText;

  public final SimpleEditText noteEditText;

  public final SimpleEditText phonenumberEditText;

  public final SimpleEditText roomEditText;

  public final FrameLayout parentSelectContact;

  public final AppCompatImageView imageView;

  /**
   * Assigned from the first bold text view in lookup order (boldTextView1 in the constructor).
   */
  public final BoldTextView disableSaveButton;

  public final BoldTextView boldTextView2;

  public final BoldTextView boldTextView3;

  public final CountryCodePicker countryCodeCodePicker;

  /**
   * Assigned from the second lookup (textView1 in the constructor).
   */
  public final SimpleTextView addressDetailsTextView;

  public final SimpleTextView textView2;

  public final SimpleTextView blockTextView;

  public final SimpleTextView emailErrorTextView;

  public final SimpleTextView emailRequiredTextView;

  public final SimpleTextView emailTextView;

  public final SimpleTextView floorTextView;

  public final SimpleTextView fullNameRequiredTextView;

  public final SimpleTextView fullNameTextView;

  public final SimpleTextView noteTextView;

  public final SimpleTextView phoneRequiredTextView;

  public final SimpleTextView phonenumberTextView;

  public final SimpleTextView roomTextView;

  /**
   * Parameters arrive in the order inflate finds them, not in field order, and the body maps each
   * one to its field. Changing the argument list in inflate means changing this mapping too, or
   * views land in the wrong fields.
   */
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
    // Each assignment below pairs a lookup-order parameter with its named field; for example,
    // editText3 becomes emailEditText and textView4 becomes emailErrorTextView.
    this.rootScrollView = rootView;
    this.addressDetailsEditText = editText1;
    this.blockEditText = editText2;
    this.emailEditText = editText3;
    this.floorEditText = editText4;
    this.fullNameEditText = editText5;
    this.noteEditText = editText6;
    this.phonenumberEditText = editText7;
    this.roomEditText = editText8;
    this.parentSelectContact = frameLayout;
    this.imageView = imageView;
    this.disableSaveButton = boldTextView1;
    this.boldTextView2 = boldTextView2;
    this.boldTextView3 = boldTextView3;
    this.countryCodeCodePicker = countryCodePicker;
    this.addressDetailsTextView = textView1;
    this.textView2 = textView2;
    this.blockTextView = textView3;
    this.emailErrorTextView = textView4;
    this.emailRequiredTextView = textView5;
    this.emailTextView = textView6;
    this.floorTextView = textView7;
    this.fullNameRequiredTextView = textView8;
    this.fullNameTextView = textView9;
    this.noteTextView = textView10;
    this.phoneRequiredTextView = textView11;
    this.phonenumberTextView = textView12;
    this.roomTextView = textView13;
  }

  @Override
  public final View getRoot() {
    return rootScrollView;
  }

  public static BottomsheetAddressDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // attachToRoot is false, so the parent only supplies layout parameters and the caller must add
    // the returned root itself.
    View rootView = inflater.inflate(2131427362, parent, false);
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // break missingId jumps past the return to the throw after this block, and id still holds the
    // ID whose lookup failed.
    missingId: {
      // id is updated before each lookup so that the error message names the view that was absent.
      id = 2131230946;
      SimpleEditText editText1 = ViewBindings.findChildViewById(rootView, 2131230946);
      if (editText1 == null) {
        break missingId;
      }

      id = 2131230948;
      SimpleTextView textView1 = ViewBindings.findChildViewById(rootView, 2131230948);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131230949;
      // This view must exist, but the binding keeps no reference to it.
      if (ViewBindings.findChildViewById(rootView, 2131230949) == null) {
        break missingId;
      }

      id = 2131230973;
      SimpleTextView textView2 = ViewBindings.findChildViewById(rootView, 2131230973);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131231034;
      SimpleEditText editText2 = ViewBindings.findChildViewById(rootView, 2131231034);
      if (editText2 == null) {
        break missingId;
      }

      id = 2131231035;
      SimpleTextView textView3 = ViewBindings.findChildViewById(rootView, 2131231035);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131231044;
      // Checked for presence only; not passed to the constructor.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, 2131231044);
      if (constraintLayout == null) {
        break missingId;
      }

      id = 2131231134;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, 2131231134);
      if (imageView == null) {
        break missingId;
      }

      id = 2131231194;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, 2131231194);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = 2131231274;
      BoldTextView boldTextView1 = ViewBindings.findChildViewById(rootView, 2131231274);
      if (boldTextView1 == null) {
        break missingId;
      }

      id = 2131231333;
      SimpleEditText editText3 = ViewBindings.findChildViewById(rootView, 2131231333);
      if (editText3 == null) {
        break missingId;
      }

      id = 2131231334;
      SimpleTextView textView4 = ViewBindings.findChildViewById(rootView, 2131231334);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131231335;
      SimpleTextView textView5 = ViewBindings.findChildViewById(rootView, 2131231335);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131231336;
      SimpleTextView textView6 = ViewBindings.findChildViewById(rootView, 2131231336);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131231409;
      SimpleEditText editText4 = ViewBindings.findChildViewById(rootView, 2131231409);
      if (editText4 == null) {
        break missingId;
      }

      id = 2131231410;
      SimpleTextView textView7 = ViewBindings.findChildViewById(rootView, 2131231410);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131231423;
      SimpleEditText editText5 = ViewBindings.findChildViewById(rootView, 2131231423);
      if (editText5 == null) {
        break missingId;
      }

      id = 2131231424;
      SimpleTextView textView8 = ViewBindings.findChildViewById(rootView, 2131231424);
      if (textView8 == null) {
        break missingId;
      }

      id = 2131231425;
      SimpleTextView textView9 = ViewBindings.findChildViewById(rootView, 2131231425);
      if (textView9 == null) {
        break missingId;
      }

      id = 2131231457;
      // Checked for presence only; not passed to the constructor.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, 2131231457);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = 2131231534;
      // Checked for presence only; the result is not stored.
      if (ViewBindings.findChildViewById(rootView, 2131231534) == null) {
        break missingId;
      }

      id = 2131231708;
      SimpleEditText editText6 = ViewBindings.findChildViewById(rootView, 2131231708);
      if (editText6 == null) {
        break missingId;
      }

      id = 2131231710;
      SimpleTextView textView10 = ViewBindings.findChildViewById(rootView, 2131231710);
      if (textView10 == null) {
        break missingId;
      }

      id = 2131231822;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, 2131231822);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131231859;
      SimpleTextView textView11 = ViewBindings.findChildViewById(rootView, 2131231859);
      if (textView11 == null) {
        break missingId;
      }

      id = 2131231861;
      SimpleEditText editText7 = ViewBindings.findChildViewById(rootView, 2131231861);
      if (editText7 == null) {
        break missingId;
      }

      id = 2131231864;
      SimpleTextView textView12 = ViewBindings.findChildViewById(rootView, 2131231864);
      if (textView12 == null) {
        break missingId;
      }

      id = 2131232131;
      SimpleEditText editText8 = ViewBindings.findChildViewById(rootView, 2131232131);
      if (editText8 == null) {
        break missingId;
      }

      id = 2131232132;
      SimpleTextView textView13 = ViewBindings.findChildViewById(rootView, 2131232132);
      if (textView13 == null) {
        break missingId;
      }

      id = 2131232140;
      BoldTextView boldTextView2 = ViewBindings.findChildViewById(rootView, 2131232140);
      if (boldTextView2 == null) {
        break missingId;
      }

      id = 2131232424;
      BoldTextView boldTextView3 = ViewBindings.findChildViewById(rootView, 2131232424);
      if (boldTextView3 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView and throws ClassCastException
      // otherwise.
      return new BottomsheetAddressDetailsBinding((ScrollView) rootView, editText1, textView1,
          textView2, editText2, textView3, imageView, countryCodePicker, boldTextView1,
          editText3, textView4, textView5, textView6, editText4, textView7, editText5,
          textView8, textView9, editText6, textView10, frameLayout, textView11, editText7,
          textView12, editText8, textView13, boldTextView2, boldTextView3);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
