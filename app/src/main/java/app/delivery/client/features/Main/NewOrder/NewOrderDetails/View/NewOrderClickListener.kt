/*
 * Routes the new-order screen's clicks to one handler whose integer action, fixed at construction,
 * picks the behavior, and it reads and writes state kept on the NewOrderFragment passed in.
 * Actions 0 to 3 open bottom sheets for promo code, COD amount, reference id and notes. Each
 * sheet's confirm button gets its own listener for the step that checks or stores the entry: 0
 * leads to 7, 1 to 5, 2 to 8 and 3 to 6. On-demand orders go through the fragment's view model,
 * pickup-delivery orders through a second sheet wired to actions 9 and 10, and the default action
 * opens a ScheduleFragment. Fragment flags such as isOrdering, isPriceLoading and
 * isPromoCodeChecking, along with the schedule sheet's visibility, gate most actions.
 */
package app.delivery.client.features.Main.NewOrder.NewOrderDetails.View

import android.text.InputFilter
import android.view.View
import android.view.Window
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import app.delivery.client.R
import app.delivery.client.Model.MessageEvent
import app.delivery.client.Model.NewOrderAddressModel
import app.delivery.client.Model.VehicleTypeModel
import app.delivery.client.core.Utils.AndroidUtilities
import app.delivery.client.core.Utils.currency
import app.delivery.client.core.extension.hide
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.databinding.BottomsheetCreatePickupDeliveryOrderBinding
import app.delivery.client.databinding.BottomsheetDialogCodBinding
import app.delivery.client.databinding.BottomsheetDialogPickupDeliveryNotesBinding
import app.delivery.client.databinding.BottomsheetDialogPromocodeBinding
import app.delivery.client.databinding.BottomsheetDialogRefidBinding
import app.delivery.client.features.Main.Main.Service.View.ServiceOptionDialogFragment
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.Schedule.View.ScheduleFragment
import app.delivery.client.features.Main.Payment.View.PaymentMethodDialog
import app.delivery.client.features.MainActivity.View.MainActivity
import app.delivery.client.core.extension.navigateWithBundle
import org.greenrobot.eventbus.EventBus

/**
 * Each view gets its own instance, and the action value never changes after construction. Any
 * value outside 0 to 17, such as 18 or -1, falls through to the schedule branch at the end.
 */
class NewOrderClickListener(val fragment: NewOrderFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // The promo sheet opens only when the fragment allows promo codes, no code is
                // stored yet and no schedule sheet is visible. Once a code is set, tapping here
                // does nothing.
                if (fragment.canUsePromoCode()) {
                    if (fragment.promoCode.isEmpty() && (fragment.scheduleFragment == null || !fragment.scheduleFragment!!.isVisible)) {
                        // Any earlier sheet is dismissed and its reference dropped before a new
                        // one is built, so the fragment holds at most one promo sheet.
                        fragment.promoDialog?.dismiss()
                        fragment.promoDialog = null

                        // requestWindowFeature has to run before setContentView adds content to
                        // the window, which is why it sits in apply on the fresh dialog.
                        fragment.promoDialog = BottomSheetDialog(fragment.requireContext(), R.style.SheetDialog).apply {
                            requestWindowFeature(Window.FEATURE_NO_TITLE)
                        }
                        fragment.promoBinding?.let { fragment.promoBinding = null }

                        // A new binding is inflated on every open, so the edit text and confirm
                        // button below always belong to the sheet being shown.
                        fragment.promoBinding = BottomsheetDialogPromocodeBinding.inflate(fragment.layoutInflater)

                        fragment.promoDialog?.setContentView(fragment.promoBinding!!.root)

                        fragment.promoBinding?.editText?.setText(fragment.promoCode)

                        // The confirm button gets a listener with action 7, which sends the typed
                        // code for verification.
                        fragment.promoBinding?.boldTextView?.setOnClickListener(NewOrderClickListener(fragment, 7))

                        // The delayed task is queued with code 3 and zero delay before the sheet
                        // is shown. Codes 0, 1 and 4 are used the same way by the other sheets.
                        AndroidUtilities.runOnUIThread(0,
                            DelayedNewOrderTask(fragment, 3)
                        )

                        fragment.promoDialog?.show()
                    }
                }
            }

            1 -> {
                // The COD, reference id and notes sheets share one gate: no order is in flight and
                // the schedule sheet is not visible.
                if (!fragment.isOrdering && (fragment.scheduleFragment == null || !fragment.scheduleFragment!!.isVisible) ) {

                    fragment.codDialog?.dismiss()
                    fragment.codDialog = null

                    fragment.codDialog = BottomSheetDialog(fragment.requireContext(), R.style.SheetDialog).apply {
                        requestWindowFeature(Window.FEATURE_NO_TITLE)
                    }
                    fragment.codBinding?.let { fragment.codBinding = null }

                    fragment.codBinding = BottomsheetDialogCodBinding.inflate(fragment.layoutInflater)

                    fragment.codDialog?.setContentView(fragment.codBinding!!.root)

                    // Allow the digits of the service maximum plus a decimal part
                    val maxLength = if (fragment.service != null) fragment.service!!.setting.maxCodAmount.toString().length + 3 else 5
                    fragment.codBinding?.editText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))

                    // The hint shows the service's maximum as a formatted price in the app
                    // currency. It falls back to 0.0 when there is no service.
                    fragment.codBinding?.editText?.hint = String.format(
                        AndroidUtilities.getString(fragment.requireContext(), R.string.max_cod_amount),
                        AndroidUtilities.formatPrice(
                            (if (fragment.service == null) 0.0 else fragment.service!!.setting.maxCodAmount),
                            currency
                        )
                    )

                    // The field is prefilled with the stored codAmount, so reopening the sheet
                    // shows the last accepted value.
                    fragment.codBinding?.editText?.setText(fragment.codAmount)

                    // Action 5 validates the entry, and it does not store it directly.
                    fragment.codBinding?.boldTextView?.setOnClickListener(NewOrderClickListener(fragment, 5))

                    AndroidUtilities.runOnUIThread(0,
                        DelayedNewOrderTask(fragment, 0)
                    )

                    fragment.codDialog?.show()
                }
            }

            2 -> {
                if (!fragment.isOrdering && (fragment.scheduleFragment == null || !fragment.scheduleFragment!!.isVisible)) {

                    fragment.refIdDialog?.dismiss()
                    fragment.refIdDialog = null

                    fragment.refIdDialog = BottomSheetDialog(fragment.requireContext(), R.style.SheetDialog).apply {
                        requestWindowFeature(Window.FEATURE_NO_TITLE)
                    }
                    fragment.refIdBinding?.let { fragment.refIdBinding = null }

                    fragment.refIdBinding = BottomsheetDialogRefidBinding.inflate(fragment.layoutInflater)

                    fragment.refIdDialog?.setContentView(fragment.refIdBinding!!.root)

                    // The field is prefilled with the current reference id, and action 8 writes
                    // the edited value back.
                    fragment.refIdBinding?.editText?.setText(fragment.refId)

                    fragment.refIdBinding?.boldTextView?.setOnClickListener(NewOrderClickListener(fragment, 8))


                    AndroidUtilities.runOnUIThread(0,
                        DelayedNewOrderTask(fragment, 4)
                    )
                    fragment.refIdDialog?.show()
                }
            }

            3 -> {
                if (!fragment.isOrdering && (fragment.scheduleFragment == null || !fragment.scheduleFragment!!.isVisible)) {

                    fragment.notesDialog?.dismiss()
                    fragment.notesDialog = null

                    fragment.notesDialog = BottomSheetDialog(fragment.requireContext(), R.style.SheetDialog).apply {
                        requestWindowFeature(Window.FEATURE_NO_TITLE)
                    }
                    fragment.notesBinding?.let { fragment.notesBinding = null }

                    fragment.notesBinding = BottomsheetDialogPickupDeliveryNotesBinding.inflate(fragment.layoutInflater)

                    fragment.notesDialog?.setContentView(fragment.notesBinding!!.root)

                    // Notes are prefilled from pickupDeliveryOrderNotes, and the confirm button
                    // uses action 6 to save them.
                    fragment.notesBinding?.editText?.setText(fragment.pickupDeliveryOrderNotes)

                    fragment.notesBinding?.boldTextView?.setOnClickListener(NewOrderClickListener(fragment, 6))


                    AndroidUtilities.runOnUIThread(0,
                        DelayedNewOrderTask(fragment, 1)
                    )

                    fragment.notesDialog?.show()
                }

            }

            4 -> {
                // A new ServiceOptionDialogFragment is created only when none exists or the
                // existing one is hidden, which stops a second dialog from stacking on repeated
                // taps.
                if (fragment.serviceOptionDialog == null || !fragment.serviceOptionDialog!!.isVisible) {
                    fragment.serviceOptionDialog = ServiceOptionDialogFragment(
                        isCallServices = true, fragment.service, fragment
                    )

                    fragment.serviceOptionDialog!!.show(fragment.childFragmentManager, "")
                }
            }

            5 -> {
                // The entry is validated against the service maximum, or against 0.0 without a
                // service. The result then reaches the fragment only through the view model's live
                // values.
                if (!fragment.isOrdering) {
                    fragment.viewModel?.let {
                        // Validates the entered COD amount against the service maximum
                        val result = it.validateCODAmountUsecase.execute(
                            fragment.codBinding?.editText?.text.toString(),
                            (if (fragment.service == null) 0.0 else fragment.service!!.setting.maxCodAmount)
                        )

                        // Success sets codAmountValidated to true, and Error publishes the error
                        // message. Any other result type changes neither value.
                        if (result is UsecaseResult.Success<*>) {
                            it.codAmountValidated.value = true
                        } else if (result is UsecaseResult.Error) {
                            it.codAmountError.value = result.error.message
                        }
                    }
                }
            }

            6 -> {
                if (!fragment.isOrdering) {
                    // The notes are stored first and onNotesChanged is called next, so the
                    // fragment reacts to the new text. Only after that is the sheet closed.
                    fragment.pickupDeliveryOrderNotes = fragment.notesBinding?.editText?.text.toString()
                    fragment.onNotesChanged()
                    fragment.notesDialog?.dismiss()
                }
            }

            7 -> {
                // The handler returns early unless a price is ready and nothing else is in
                // progress. This includes an earlier promo check, so repeated taps cannot send a
                // second verification.
                if (!fragment.isPriceReady || fragment.isOrdering || fragment.isPriceLoading || fragment.isPromoCodeChecking)
                    return

                if (fragment.canUsePromoCode()) {
                    // The sheet is made non-cancelable and isPromoCodeChecking is set before the
                    // request, so the user cannot dismiss it or retrigger the check while it runs.
                    fragment.promoDialog?.setCancelable(false)
                    fragment.isPromoCodeChecking = true

                    // INVISIBLE keeps the button's layout space, so the progress view appears in
                    // its place without the sheet changing size.
                    fragment.promoBinding?.boldTextView?.visibility = View.INVISIBLE
                    fragment.promoBinding?.progressView?.visibility = View.VISIBLE

                    // The typed code is saved on the fragment before verification, so promoCode
                    // holds it even while the check is still pending.
                    fragment.promoCode = fragment.promoBinding?.editText?.text.toString()

                    fragment.viewModel?.let {

                        val vehicleTypeId = fragment.selectedVehicleTypeId
                        var vehicleModel: VehicleTypeModel? = null

                        // A vehicle model is sent only if a type is selected and the service has
                        // vehicle types enabled; otherwise it stays null. first throws when no
                        // entry in vehicleTypes matches the selected id.
                        if (vehicleTypeId.isNotEmpty() && fragment.service != null && fragment.service!!.setting.isVehicleTypeActive) {
                            vehicleModel = fragment.vehicleTypes.first { it.id == fragment.selectedVehicleTypeId }.copy()
                        }

                        it.verifyOndemandOrderPromoCode(
                            vehicleTypeId,
                            vehicleModel,
                            fragment.addresses.clone() as ArrayList<NewOrderAddressModel>,
                            fragment.service!!,
                            fragment.promoBinding?.editText?.text.toString(),
                            false
                        )
                    }
                }
            }

            8 -> {
                if(!fragment.isOrdering) {
                    // Saving works the same way as notes: store refId, call onRefIdChanged, then
                    // dismiss the sheet.
                    fragment.refId = fragment.refIdBinding?.editText?.text.toString()
                    fragment.onRefIdChanged()
                    fragment.refIdDialog?.dismiss()
                }
            }

            9 -> {
                // Actions 9 and 10 are the two buttons of the pickup-delivery sheet, and they
                // differ only in the boolean passed to createPickupDeliveryOrder.
                fragment.createPickupDeliveryOrder(true)
            }

            10 -> {
                fragment.createPickupDeliveryOrder(false)
            }

            11 -> {
                fragment.exitDialog?.dismiss()
                (fragment.requireActivity() as MainActivity).showCurrentLocation = true
                // When the screen was opened from order details, one pop returns there. Otherwise
                // the stack is popped back to mainFragment, and because inclusive is false,
                // mainFragment stays as the visible destination.
                if (fragment.arguments?.getString("from") == "orderDetails") {
                    fragment.findNavController().popBackStack()

                } else {
                    fragment.findNavController().popBackStack(R.id.mainFragment, false)

                }
            }

            12 -> {
                // This only closes the exit dialog and leaves the current screen in place.
                fragment.exitDialog?.dismiss()
            }

            13 -> {
                if (!fragment.isAddressesLocked) {
                    // Only the coordinate arrays are sent, serialized as JSON, so the add-address
                    // screen receives plain data and no address objects.
                    val addressesCoor = ArrayList<Array<Double>>()
                    fragment.addresses.forEach {
                        addressesCoor.add(it.coordinates)
                    }
                    // position is the current address count, which is one past the last index.
                    // With two addresses, for example, the value is 2.
                    val bundle = bundleOf(
                        "addressesCoor" to Gson().toJson(addressesCoor),
                        "addressType" to 11,
                        "position" to fragment.addresses.size,
                        "from" to "add",
                        "isAddressDetailsActive" to fragment.service?.setting?.isAddressDetailsEnabled,
                        "orderType" to fragment.orderType

                    )

                    // The service is posted over EventBus before navigating (sticky, since the add
                    // screen subscribes after this), and this throws if service is null.
                    EventBus.getDefault().postSticky(
                        MessageEvent(actionType = "service", event = fragment.service!!)
                    )

                    // The navigation runs only after the sticky event is posted, so the service is
                    // already waiting when the add screen subscribes.
                    fragment.findNavController().navigateWithBundle(R.id.addAddressFragment, R.id.newOrderFragment, bundle)

                }
            }

            14 -> {
                // Clearing is skipped when no vehicle type is selected, so a second tap changes
                // nothing.
                if (fragment.selectedVehicleTypeId.isNotEmpty()) {

                    fragment.selectedVehicleTypeId = ""
                    // Clearing resets the list, asks for a new price, shows "..." as the type
                    // name, sets price to 0.0 and hides the promo section. In code order, price is
                    // zeroed after calculatePrice is called.
                    fragment.resetVehicleTypes()
                    fragment.calculatePrice()
                    fragment.binding!!.selectedVehicleTypeName.text = "..."

                    fragment.price = 0.0

                    fragment.binding!!.parentPromo.hide()

                }
            }

            15 -> {
                fragment.onCloseClicked()
            }

            16 -> {
                // The payment dialog opens only when no price request is running, and only if none
                // is already visible.
                if(!fragment.isPriceLoading){
                    if (fragment.paymentMethodDialog == null || !fragment.paymentMethodDialog!!.isVisible) {
                        // The amount passed is the price minus the discount. For example, 120.0
                        // with a 20.0 discount passes 100.0.
                        fragment.paymentMethodDialog = PaymentMethodDialog(
                            true, "", "",
                            fragment.selectedPaymentType, fragment.selectedCard, fragment.price - fragment.discount, fragment, fragment.service?.setting?.isCashActive!!, fragment.service?.setting?.isWalletActive!!, null
                        )

                        fragment.paymentMethodDialog!!.show(fragment.childFragmentManager, "")

                    }
                }
            }

            17 -> {
                // Ordering uses the same readiness gate as the promo check, and orderType picks
                // between the on-demand and pickup-delivery flows.
                if (fragment.isPriceReady && !fragment.isOrdering && !fragment.isPriceLoading && !fragment.isPromoCodeChecking) {
                    when (fragment.orderType) {
                        "Ondemand" -> {

                            // isOrdering is set first, so any further tap on this or the other
                            // guarded actions is ignored until the fragment clears it. The button
                            // text is blanked and a progress bar is shown in its place.
                            fragment.isOrdering = true
                            fragment.binding!!.orderButton.text = ""
                            fragment.binding!!.orderButton.setBackgroundResource(R.drawable.orderbutton)
                            fragment.binding!!.orderProgressBar.visibility = View.VISIBLE

                            fragment.viewModel?.let {
                                val vehicleTypeId = fragment.selectedVehicleTypeId
                                var vehicleModel: VehicleTypeModel? = null

                                if (vehicleTypeId.isNotEmpty() && fragment.service != null && fragment.service!!.setting.isVehicleTypeActive) {
                                    vehicleModel = fragment.vehicleTypes.first { it.id == fragment.selectedVehicleTypeId }.copy()
                                }

                                // The order is built from the fragment's stored promo code, COD
                                // amount, reference id, payment choice and uid, so only values
                                // already confirmed through their sheets are sent.
                                it.createOndemandOrder(
                                    vehicleTypeId,
                                    vehicleModel,
                                    fragment.addresses.clone() as ArrayList<NewOrderAddressModel>,
                                    fragment.service!!,
                                    fragment.selectedPaymentType,
                                    fragment.selectedCard,
                                    fragment.paymentProvider,
                                    fragment.promoCode,
                                    false,
                                    fragment.codAmount,
                                    fragment.refId,
                                    fragment.uid
                                )
                            }
                        }

                        "PickupDelivery" -> {

                            // The pickup-delivery sheet is rebuilt each time, like the edit
                            // sheets, though without the custom style or no-title feature.
                            fragment.pickupDeliveryDialog?.dismiss()
                            fragment.pickupDeliveryDialog = null

                            fragment.pickupDeliveryDialog = BottomSheetDialog(fragment.requireContext())

                            fragment.pickupDeliveryBinding?.let { fragment.pickupDeliveryBinding = null }

                            fragment.pickupDeliveryBinding = BottomsheetCreatePickupDeliveryOrderBinding.inflate(fragment.layoutInflater)

                            fragment.pickupDeliveryDialog?.setContentView(fragment.pickupDeliveryBinding!!.root)

                            // boldTextView2 maps to action 9, which passes true. boldTextView1
                            // maps to action 10, which passes false.
                            fragment.pickupDeliveryBinding?.boldTextView2?.setOnClickListener(NewOrderClickListener(fragment, 9))
                            fragment.pickupDeliveryBinding?.boldTextView1?.setOnClickListener(NewOrderClickListener(fragment, 10))

                            fragment.pickupDeliveryDialog?.show()

                        }
                    }
                }
            }

            else -> {
                 // The schedule sheet opens only when none of the promo, COD, reference id or
                 // notes sheets is showing, the price is ready and idle, and canScheduleOrder
                 // agrees.
                 if ((fragment.promoDialog == null || !fragment.promoDialog!!.isShowing)) {
                    if ((fragment.codDialog == null || !fragment.codDialog!!.isShowing)) {
                        if ((fragment.refIdDialog == null || !fragment.refIdDialog!!.isShowing)) {
                           if ((fragment.notesDialog == null || !fragment.notesDialog!!.isShowing)) {
                                if (fragment.isPriceReady && !fragment.isOrdering && !fragment.isPriceLoading && !fragment.isPromoCodeChecking && fragment.canScheduleOrder()) {
                                    // Each address is copied with data-class copy, so
                                    // ScheduleFragment edits new objects and not the fragment's
                                    // own entries. The named arguments pass the same values the
                                    // copy would keep anyway.
                                    val addressesOrders = ArrayList<NewOrderAddressModel>().apply {
                                        fragment.addresses.forEach {
                                            this.add(
                                                it.copy(
                                                    floor = it.floor,
                                                    room = it.room,
                                                    buildingBlock = it.buildingBlock,
                                                    email = it.email,
                                                    addressDetail = it.addressDetail
                                                )
                                            )
                                        }
                                    }

                                    // find returns null when no type matches, so
                                    // selectedVehicleType may be null. This differs from the first
                                    // call in actions 7 and 17, which throws.
                                    val vehicleType = fragment.vehicleTypes.find { it.id == fragment.selectedVehicleTypeId }

                                    // Storing the new sheet in scheduleFragment is what lets
                                    // actions 0 to 3 and this branch check its visibility and
                                    // avoid opening a second one.
                                    if(fragment.scheduleFragment == null || !fragment.scheduleFragment!!.isVisible) {
                                        val newOrderSchedule = ScheduleFragment().apply {
                                            orderType = fragment.orderType
                                            selectedVehicleTypeId = fragment.selectedVehicleTypeId
                                            selectedVehicleType = vehicleType
                                            addresses = addressesOrders
                                            // The service and card are copied as well, while
                                            // string and primitive fields are passed as they are.
                                            // The service must be non-null here.
                                            service = fragment.service!!.copy()
                                            selectedPaymentType = fragment.selectedPaymentType
                                            paymentCardInfo = fragment.selectedCard?.copy()
                                            paymentProvider = fragment.paymentProvider
                                            promoCode = fragment.promoCode
                                            codAmount = fragment.codAmount
                                            refId = fragment.refId
                                            uid = fragment.uid
                                            pickupDeliveryOrderNotes = fragment.pickupDeliveryOrderNotes
                                        }
                                        fragment.scheduleFragment = newOrderSchedule

                                        newOrderSchedule.show(fragment.childFragmentManager, "")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
