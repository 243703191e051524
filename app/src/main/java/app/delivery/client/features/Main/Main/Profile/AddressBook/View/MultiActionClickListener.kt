/*
 * Serves three unrelated confirm buttons with one click listener, where the action code decides
 * how the three untyped arguments are cast, so passing arguments of the wrong types throws
 * ClassCastException. Code 0 deletes an address-book entry. Code 1 stores bottom-sheet input on a
 * service option. Any other code builds a calendar event from an on-demand order's pickup window
 * and drop-offs, starts a WRITE_CALENDAR permission check through Dexter with that event data,
 * hides the add-to-calendar controls and shows a yes/no dialog.
 */
package app.delivery.client.features.Main.Main.Profile.AddressBook.View

import android.Manifest
import android.view.View

import app.delivery.client.R
import app.delivery.client.Model.AddressBookModel
import app.delivery.client.Model.OndemandOrderDropoffAddressModel
import app.delivery.client.Model.OndemandOrderPickupAddressModel
import app.delivery.client.Model.ServiceOptionModel
import app.delivery.client.core.Utils.AndroidUtilities
import app.delivery.client.core.Utils.Dialog.BinaryDialog
import app.delivery.client.core.Utils.Dialog.ProgressDialog
import app.delivery.client.databinding.BottomsheetServiceInputOptionBinding
import app.delivery.client.features.Main.Main.Service.View.ServiceOptionDialogFragment
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.View.OndemandOrderDetailsFragment
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.View.PermissionDialogClickListener
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.View.WriteCalendarPermissionListener

import com.karumi.dexter.Dexter

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import kotlin.jvm.internal.Ref

class MultiActionClickListener(
    val action: Int,
    val first: Any,
    val second: Any,
    val third : Any
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val fragment = first as AddressBookFragment
                val addressBookModel = second as AddressBookModel
                // The holder's element was set before the dialog was shown, so the dismiss below
                // reaches the open confirmation dialog.
                val alert = third as Ref.ObjectRef<*>

                if (fragment.progressDialog != null)
                    fragment.progressDialog = null
                // Progress is shown before the delete request is sent, and the confirmation dialog
                // is closed only afterwards.
                fragment.progressDialog = ProgressDialog(fragment.requireContext(), 0)
                    .also { it.show() }
                fragment.viewModel?.deleteAddress(addressBookModel.id)
                (alert.element as BinaryDialog?)?.dismiss()

            }

            1 -> {
                val serviceOptionModel = first as ServiceOptionModel
                val serviceOptionBinding = second as BottomsheetServiceInputOptionBinding
                val serviceOptionDialogFragment = third as ServiceOptionDialogFragment

                // A required option only accepts non-blank input
                if (!serviceOptionModel.isRequired) {
                    // An optional option accepts blank input and stores the trimmed text, so "
                    // abc " becomes "abc"; options are refreshed before the input dialog closes.
                    serviceOptionModel.inputValue = serviceOptionBinding.inputEditText.text.toString().trim()
                    serviceOptionDialogFragment.refreshOptions()
                    serviceOptionDialogFragment.inputDialog?.dismiss()

                } else if (serviceOptionBinding.inputEditText.text.toString().trim().length > 0) {
                    // A required option reaches this point only with non-blank trimmed text; blank
                    // input leaves the value unchanged and the input dialog open.
                    serviceOptionModel.inputValue = serviceOptionBinding.inputEditText.text.toString().trim()

                    serviceOptionDialogFragment.refreshOptions()
                    serviceOptionDialogFragment.inputDialog?.dismiss()

                }
            }

            else -> {
                val pickupAddress = first as OndemandOrderPickupAddressModel
                val fragment = second as OndemandOrderDetailsFragment
                // The cast checks only that the object is an ArrayList, so a wrong element type
                // fails later, when an element is read as a drop-off.
                val dropoffs = third as ArrayList<OndemandOrderDropoffAddressModel>

                // Each branch below assigns both values exactly once, which lets them stay val.
                val startDate: String
                val endDate: String

                // A missing bound defaults to a 15 minute window around the known one
                if (pickupAddress.scheduleStartTime > 0 && pickupAddress.scheduleEndTime > 0) {
                    // The schedule times are epoch milliseconds, formatted in the device's default
                    // time zone to minute precision.
                    startDate = SimpleDateFormat("yyyy-MM-dd HH:mm")
                        .format(Date(pickupAddress.scheduleStartTime))

                    endDate = SimpleDateFormat("yyyy-MM-dd HH:mm")
                        .format(Date(pickupAddress.scheduleEndTime))

                } else if (pickupAddress.scheduleStartTime > 0) {
                    startDate = SimpleDateFormat("yyyy-MM-dd HH:mm")
                        .format(Date(pickupAddress.scheduleStartTime))

                    // 15 * 60 * 1000 is 900000 ms, so a start of 10:00 with no end gives an end of
                    // 10:15.
                    endDate = SimpleDateFormat("yyyy-MM-dd HH:mm")
                        .format(Date((pickupAddress.scheduleStartTime) + 15 * 60 * 1000))

                } else if (pickupAddress.scheduleEndTime > 0) {
                    // With only an end time, for example 10:15, the start becomes 10:00.
                    startDate = SimpleDateFormat("yyyy-MM-dd HH:mm")
                        .format(Date((pickupAddress.scheduleEndTime) - 15 * 60 * 1000))
                    endDate = SimpleDateFormat("yyyy-MM-dd HH:mm")
                        .format(Date(pickupAddress.scheduleEndTime))
                } else {
                    // When neither bound is positive, empty strings are passed on as the event
                    // dates.
                    startDate = ""
                    endDate = ""
                }

                // The description starts with a label and the pickup address, and each drop-off is
                // then appended followed by a blank line; an empty drop-off list leaves only the
                // pickup line.
                var description = AndroidUtilities.getString(fragment.requireContext(), R.string.description) +
                        ": " + pickupAddress.address + "\n\n"

                dropoffs.forEachIndexed { index, i ->
                    if (dropoffs.size > 1)
                        description = description + "${AndroidUtilities.getString(fragment.requireContext(),
                            R.string.delivery_point)} ${(index + 1)}: ${i.address}\n\n"
                    else
                        description = "$description${AndroidUtilities.getString(fragment.requireContext(),
                            R.string.delivery_point)}: ${i.address}\n\n"
                }
                // Fills the app name into the format taken from the tracking-title string
                // resource.
                val title = String.format(
                    AndroidUtilities.getString(fragment.requireContext(), R.string.ondemand_order_assigned_tracking_url),
                    AndroidUtilities.getString(fragment.requireContext(), R.string.app_name)
                )


                // The permission check receives the dates, title and description already built, so
                // all of them must be ready before this call.
                Dexter.withContext(fragment.requireContext())
                    .withPermission(Manifest.permission.WRITE_CALENDAR)
                    .withListener(
                        WriteCalendarPermissionListener(
                            fragment,
                            startDate,
                            endDate,
                            title,
                            description
                        )
                    ).check()

                // The add-to-calendar controls are hidden as soon as the check starts, whatever
                // its outcome.
                fragment.binding!!.calendarLayout.addToCalenderTextView.visibility = View.GONE
                fragment.binding!!.calendarLayout.addToCalendarImageView.visibility = View.GONE

                // Uses the same holder pattern as the delete confirmation: "yes" only dismisses
                // the dialog, and "no" is handled by PermissionDialogClickListener with the
                // fragment and the holder.
                val alert = Ref.ObjectRef<BinaryDialog>()
                val builder = BinaryDialog.BinaryDialogBuilder(
                    fragment.requireContext(),
                    AndroidUtilities.getString(fragment.requireContext(), R.string.select_an_option),
                    AndroidUtilities.getString(fragment.requireContext(), R.string.select_an_option_calendar)
                )
                builder.positiveButtonText = AndroidUtilities.getString(fragment.requireContext(), R.string.yes)
                builder.negativeText = AndroidUtilities.getString(fragment.requireContext(), R.string.no)
                builder.positiveButtonClickListener = DialogDismissListener(alert, 1)
                builder.onNegativeClickListener = PermissionDialogClickListener(fragment, alert)
                val dialog = builder.build()
                // The holder is filled before show, so either button can find the dialog.
                alert.element = dialog

                dialog.show()
            }
        }
    }


}
