/*
 * Turns the profile layout into a holder with one typed field per required view. inflate creates
 * the tree, then looks up twenty-one children one by one inside a labelled block, recording each
 * id in a shared local before its lookup. The first null lookup breaks out of the block, and the
 * recorded id becomes the name in the thrown exception. When all are found, the public constructor
 * stores them with the ScrollView root, which getRoot returns.
 */
package app.delivery.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.client.R;
import app.delivery.client.core.Widget.BoldTextView;
import app.delivery.client.core.Widget.SimpleTextView;

/**
 * Binding for the profile screen: the customer's picture, name, phone and balance, and one row a
 * menu item.
 */
public final class FragmentProfileBinding implements ViewBinding {
  public final ScrollView rootLayout;

  public final SimpleTextView aboutUsTextView;

  public final SimpleTextView addressBookTextView;

  public final AppCompatImageView avatarImageView;

  public final BoldTextView balanceTextView;

  public final SimpleTextView messageTextView;

  public final BoldTextView nameTextView;

  public final AppCompatImageView paymentMethodImageView;

  public final View paymentMethodSeparator;

  public final SimpleTextView paymentMethodTextView;

  public final SimpleTextView phoneTextView;

  public final BoldTextView pointTextView;

  public final SimpleTextView pointTitleTextView;

  public final SimpleTextView rateTextView;

  public final AppCompatImageView rewardsImageView;

  public final View rewardsSeparator;

  public final SimpleTextView rewardsTextView;

  public final SimpleTextView settingTextView;

  public final SimpleTextView signOutTextView;

  public final SimpleTextView supportTextView;

  public final BoldTextView topUpTextView;

  public final SimpleTextView transactionTextView;

  /**
   * Stores each argument as given, with no null check; inflate calls it only once every lookup has
   * succeeded, but a direct caller gets no such guarantee. Arguments follow the alphabetical order
   * of the view ids, which is also the order inflate looks them up in.
   */
  public FragmentProfileBinding(ScrollView rootLayout, SimpleTextView aboutUsTextView,
      SimpleTextView addressBookTextView, AppCompatImageView avatarImageView,
      BoldTextView balanceTextView, SimpleTextView messageTextView, BoldTextView nameTextView,
      AppCompatImageView paymentMethodImageView, View paymentMethodSeparator,
      SimpleTextView paymentMethodTextView, SimpleTextView phoneTextView,
      BoldTextView pointTextView, SimpleTextView pointTitleTextView, SimpleTextView rateTextView,
      AppCompatImageView rewardsImageView, View rewardsSeparator, SimpleTextView rewardsTextView,
      SimpleTextView settingTextView, SimpleTextView signOutTextView,
      SimpleTextView supportTextView, BoldTextView topUpTextView,
      SimpleTextView transactionTextView) {
    this.rootLayout = rootLayout;
    this.aboutUsTextView = aboutUsTextView;
    this.addressBookTextView = addressBookTextView;
    this.avatarImageView = avatarImageView;
    this.balanceTextView = balanceTextView;
    this.messageTextView = messageTextView;
    this.nameTextView = nameTextView;
    this.paymentMethodImageView = paymentMethodImageView;
    this.paymentMethodSeparator = paymentMethodSeparator;
    this.paymentMethodTextView = paymentMethodTextView;
    this.phoneTextView = phoneTextView;
    this.pointTextView = pointTextView;
    this.pointTitleTextView = pointTitleTextView;
    this.rateTextView = rateTextView;
    this.rewardsImageView = rewardsImageView;
    this.rewardsSeparator = rewardsSeparator;
    this.rewardsTextView = rewardsTextView;
    this.settingTextView = settingTextView;
    this.signOutTextView = signOutTextView;
    this.supportTextView = supportTextView;
    this.topUpTextView = topUpTextView;
    this.transactionTextView = transactionTextView;
  }

  /**
   * Returns the ScrollView root, the top of the bound tree.
   */
  @Override
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Builds the profile tree from R.layout.fragment_profile and binds it; it returns a binding with
   * every field set, or throws.
   */
  public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated against the parent for layout parameters, and attached to it only when asked.
    View rootView = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Attaching happens before the lookups, so when one fails the root has already been added to
    // parent; with attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // Each step below assigns id first and breaks on a null lookup, so after a break id still
    // holds the id that failed.
    missingId: {
      id = R.id.aboutUsTextView;
      // The generic lookup returns whatever type the declared variable asks for; if the view with
      // this id is of another class, the implicit cast throws ClassCastException here, not the
      // missing-view NullPointerException.
      SimpleTextView aboutUsTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsTextView == null) {
        break missingId;
      }

      id = R.id.addressBookTextView;
      SimpleTextView addressBookTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressBookTextView == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      AppCompatImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.balanceTextView;
      BoldTextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      SimpleTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // Order decides the report: if both nameTextView and phoneTextView are absent, the block
      // breaks here with id set to R.id.nameTextView, so only that name appears in the message.
      id = R.id.nameTextView;
      BoldTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.paymentMethodImageView;
      AppCompatImageView paymentMethodImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodImageView == null) {
        break missingId;
      }

      // Separators are bound as plain View, so any view class with this id is accepted.
      id = R.id.paymentMethodSeparator;
      View paymentMethodSeparator = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodSeparator == null) {
        break missingId;
      }

      id = R.id.paymentMethodTextView;
      SimpleTextView paymentMethodTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTextView == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      SimpleTextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.pointTextView;
      BoldTextView pointTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointTextView == null) {
        break missingId;
      }

      id = R.id.pointTitleTextView;
      SimpleTextView pointTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointTitleTextView == null) {
        break missingId;
      }

      id = R.id.rateTextView;
      SimpleTextView rateTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateTextView == null) {
        break missingId;
      }

      id = R.id.rewardsImageView;
      AppCompatImageView rewardsImageView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsImageView == null) {
        break missingId;
      }

      id = R.id.rewardsSeparator;
      View rewardsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rewardsSeparator == null) {
        break missingId;
      }

      id = R.id.rewardsTextView;
      SimpleTextView rewardsTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsTextView == null) {
        break missingId;
      }

      id = R.id.settingTextView;
      SimpleTextView settingTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingTextView == null) {
        break missingId;
      }

      id = R.id.signOutTextView;
      SimpleTextView signOutTextView = ViewBindings.findChildViewById(rootView, id);
      if (signOutTextView == null) {
        break missingId;
      }

      id = R.id.supportTextView;
      SimpleTextView supportTextView = ViewBindings.findChildViewById(rootView, id);
      if (supportTextView == null) {
        break missingId;
      }

      id = R.id.topUpTextView;
      BoldTextView topUpTextView = ViewBindings.findChildViewById(rootView, id);
      if (topUpTextView == null) {
        break missingId;
      }

      // Last required view; passing this check means none of the twenty-one lookups returned null.
      id = R.id.transactionTextView;
      SimpleTextView transactionTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionTextView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ScrollView, otherwise ClassCastException is
      // thrown after all lookups have passed.
      return new FragmentProfileBinding((ScrollView) rootView, aboutUsTextView, addressBookTextView,
          avatarImageView, balanceTextView, messageTextView, nameTextView, paymentMethodImageView,
          paymentMethodSeparator, paymentMethodTextView, phoneTextView, pointTextView,
          pointTitleTextView, rateTextView, rewardsImageView, rewardsSeparator, rewardsTextView,
          settingTextView, signOutTextView, supportTextView, topUpTextView, transactionTextView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name of the
    // form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced; a caller
    // catching it finds the missing id in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
