/*
 * Binds the new-order screen layout, whose LinearLayout root holds eighteen typed children. They
 * are a close control, the address list and add-address control, the selected vehicle type name
 * with a clear control, a vehicle types layout and an options list, seven option text views from
 * serviceOptionsButton to scheduleButton, price and message text, and the order button and
 * progress view. inflate builds the tree, attaches it when asked, and finds each child in field
 * order. It stops at the first absent ID with a NullPointerException naming it, and builds the
 * binding only when all eighteen are found.
 */
package app.delivery.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.client.R;
import app.delivery.client.core.Widget.BoldTextView;
import app.delivery.client.core.Widget.RadialProgressView;
import app.delivery.client.core.Widget.SimpleTextView;

/**
 * Binding for the new-order screen: its addresses, vehicle types and options, the order's
 * extras (promo code, cash on delivery, reference id, notes, payment, schedule), price and order
 * button.
 */
public final class FragmentNewOrderBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final AppCompatImageView closeButton;

  /**
   * addressesRecyclerView and vehicleTypeOptionsRecyclerView are two distinct lists, and each
   * needs its own ID in the layout.
   */
  public final RecyclerView addressesRecyclerView;

  public final SimpleTextView addAddressButton;

  public final SimpleTextView selectedVehicleTypeName;

  public final AppCompatImageView clearVehicleTypeButton;

  /**
   * vehicleTypesLayout is the only child stored as a layout type, so the view under its ID must be
   * a LinearLayout.
   */
  public final LinearLayout vehicleTypesLayout;

  public final RecyclerView vehicleTypeOptionsRecyclerView;

  public final SimpleTextView serviceOptionsButton;

  /**
   * Typed as a SimpleTextView like the option views around it, so the view under parentPromo must
   * be one.
   */
  public final SimpleTextView parentPromo;

  public final SimpleTextView codButton;

  public final SimpleTextView refIdButton;

  public final SimpleTextView notesButton;

  public final SimpleTextView paymentButton;

  public final SimpleTextView scheduleButton;

  public final BoldTextView priceTextView;

  public final SimpleTextView messageTextView;

  public final BoldTextView orderButton;

  public final RadialProgressView orderProgressBar;

  /**
   * Nineteen parameters: the root first, then the children in field order. Ten of them are
   * SimpleTextView, so a swapped pair would compile and silently bind the wrong views.
   */
  public FragmentNewOrderBinding(LinearLayout rootLayout, AppCompatImageView closeButton, RecyclerView addressesRecyclerView, SimpleTextView addAddressButton, SimpleTextView selectedVehicleTypeName, AppCompatImageView clearVehicleTypeButton, LinearLayout vehicleTypesLayout, RecyclerView vehicleTypeOptionsRecyclerView, SimpleTextView serviceOptionsButton, SimpleTextView parentPromo, SimpleTextView codButton, SimpleTextView refIdButton, SimpleTextView notesButton, SimpleTextView paymentButton, SimpleTextView scheduleButton, BoldTextView priceTextView, SimpleTextView messageTextView, BoldTextView orderButton, RadialProgressView orderProgressBar) {
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.addressesRecyclerView = addressesRecyclerView;
    this.addAddressButton = addAddressButton;
    this.selectedVehicleTypeName = selectedVehicleTypeName;
    this.clearVehicleTypeButton = clearVehicleTypeButton;
    this.vehicleTypesLayout = vehicleTypesLayout;
    this.vehicleTypeOptionsRecyclerView = vehicleTypeOptionsRecyclerView;
    this.serviceOptionsButton = serviceOptionsButton;
    this.parentPromo = parentPromo;
    this.codButton = codButton;
    this.refIdButton = refIdButton;
    this.notesButton = notesButton;
    this.paymentButton = paymentButton;
    this.scheduleButton = scheduleButton;
    this.priceTextView = priceTextView;
    this.messageTextView = messageTextView;
    this.orderButton = orderButton;
    this.orderProgressBar = orderProgressBar;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static FragmentNewOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from the
    // parent without attaching the root.
    View rootView = inflater.inflate(R.layout.fragment_new_order, parent, false);
    // Attaching needs a non-null parent. With attachToParent false, parent may be null.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // Each of the eighteen steps sets id, looks up the child under the root, and breaks out on
    // null. The return at the end of the block is the only exit that skips the throw.
    missingId: {
      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.addressesRecyclerView;
      RecyclerView addressesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addressesRecyclerView == null) {
        break missingId;
      }

      id = R.id.addAddressButton;
      SimpleTextView addAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (addAddressButton == null) {
        break missingId;
      }

      id = R.id.selectedVehicleTypeName;
      SimpleTextView selectedVehicleTypeName = ViewBindings.findChildViewById(rootView, id);
      if (selectedVehicleTypeName == null) {
        break missingId;
      }

      id = R.id.clearVehicleTypeButton;
      AppCompatImageView clearVehicleTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (clearVehicleTypeButton == null) {
        break missingId;
      }

      id = R.id.vehicleTypesLayout;
      LinearLayout vehicleTypesLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypesLayout == null) {
        break missingId;
      }

      id = R.id.vehicleTypeOptionsRecyclerView;
      RecyclerView vehicleTypeOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeOptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.serviceOptionsButton;
      SimpleTextView serviceOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceOptionsButton == null) {
        break missingId;
      }

      id = R.id.parentPromo;
      SimpleTextView parentPromo = ViewBindings.findChildViewById(rootView, id);
      if (parentPromo == null) {
        break missingId;
      }

      id = R.id.codButton;
      SimpleTextView codButton = ViewBindings.findChildViewById(rootView, id);
      if (codButton == null) {
        break missingId;
      }

      id = R.id.refIdButton;
      SimpleTextView refIdButton = ViewBindings.findChildViewById(rootView, id);
      if (refIdButton == null) {
        break missingId;
      }

      id = R.id.notesButton;
      SimpleTextView notesButton = ViewBindings.findChildViewById(rootView, id);
      if (notesButton == null) {
        break missingId;
      }

      id = R.id.paymentButton;
      SimpleTextView paymentButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentButton == null) {
        break missingId;
      }

      id = R.id.scheduleButton;
      SimpleTextView scheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleButton == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      BoldTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      SimpleTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.orderButton;
      BoldTextView orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      // orderProgressBar is checked last, so its ID is reported only when all seventeen children
      // before it were found.
      id = R.id.orderProgressBar;
      RadialProgressView orderProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (orderProgressBar == null) {
        break missingId;
      }

      // The root cast comes after every lookup. A root that is not a LinearLayout but holds all
      // children throws ClassCastException here.
      return new FragmentNewOrderBinding((LinearLayout) rootView, closeButton, addressesRecyclerView, addAddressButton, selectedVehicleTypeName, clearVehicleTypeButton, vehicleTypesLayout, vehicleTypeOptionsRecyclerView, serviceOptionsButton, parentPromo, codButton, refIdButton, notesButton, paymentButton, scheduleButton, priceTextView, messageTextView, orderButton, orderProgressBar);
    }
    // For example, if codButton is absent, the search stops right after parentPromo succeeds and
    // codButton fails. codButton's resource name goes into the message, and the later views are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
