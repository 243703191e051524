/*
 * Handles taps on the actions for one saved address in the address book screen, choosing what to
 * do from the action code fixed when the listener is built. Pinning and deleting both show a
 * progress dialog stored on the fragment and pass the address id to the fragment's view model.
 * Deletion first asks for confirmation in a yes/no dialog, whose buttons are wired to
 * MultiActionClickListener and DialogDismissListener. Editing packs the address fields into a
 * bundle and navigates to the add/edit screen. Every branch dismisses the fragment's options
 * dialog if one is set.
 */
package app.delivery.client.features.Main.Main.Profile.AddressBook.View

import android.view.View

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import app.delivery.client.R
import app.delivery.client.Model.AddressBookModel
import app.delivery.client.core.Utils.AndroidUtilities
import app.delivery.client.core.Utils.Dialog.BinaryDialog
import app.delivery.client.core.Utils.Dialog.ProgressDialog
import app.delivery.client.core.extension.navigateTo

import kotlin.jvm.internal.Ref

class AddressBookActionListener(
    val fragment: AddressBookFragment,
    val addressBookModel: AddressBookModel,
    val action: Int
) : View.OnClickListener {

    /**
     * Fixes the action code at 2, which no branch matches, so a listener built this way always
     * falls through to opening the edit screen.
     */
    constructor(
        addressBookModel: AddressBookModel,
        fragment: AddressBookFragment
    ) : this(fragment, addressBookModel, 2)

    override fun onClick(view: View?) {
        // 0: toggle pin state, 1: confirm deletion, otherwise: open the edit screen
        when (action) {
            0 -> {
                fragment.optionsDialog?.dismiss()

                if (fragment.progressDialog != null)
                    fragment.progressDialog = null

                // The new progress dialog is shown at once and kept on the fragment, where later
                // code can reach it.
                fragment.progressDialog = ProgressDialog(fragment.requireContext(), 0).also { it.show() }

                // Picks the opposite of the current state, so a pinned address calls unpinAddress
                // and an unpinned one calls pinAddress.
                if (addressBookModel.isPinned)
                    fragment.viewModel?.unpinAddress(addressBookModel.id)
                else
                    fragment.viewModel?.pinAddress(addressBookModel.id)
            }

            1 -> {
                // The holder is created empty so both button listeners can share it before the
                // dialog exists; its element is filled after build and before show.
                val alert = Ref.ObjectRef<BinaryDialog>()
                val builder = BinaryDialog.BinaryDialogBuilder(
                    fragment.requireContext(),
                    AndroidUtilities.getString(fragment.requireContext(), R.string.errorText),
                    AndroidUtilities.getString(fragment.requireContext(), R.string.are_you_sure_delete_this_address)
                )
                builder.positiveButtonText = AndroidUtilities.getString(fragment.requireContext(), R.string.delete)
                builder.enablePositive = true
                builder.negativeText = AndroidUtilities.getString(fragment.requireContext(), R.string.Cancel)
                // The positive button runs action 0 of MultiActionClickListener, which shows
                // progress, asks the view model to delete the address and closes this dialog.
                builder.positiveButtonClickListener = MultiActionClickListener(0, fragment, addressBookModel, alert)
                builder.onNegativeClickListener = DialogDismissListener(alert, 0)
                val dialog = builder.build()
                // Fills the holder before show, so a button tap can always find the dialog to
                // dismiss it.
                alert.element = dialog

                dialog.show()
                fragment.optionsDialog?.dismiss()

            }

            else -> {
                // Reads coordinates[0] as longitude and coordinates[1] as latitude, going by the
                // keys; a list shorter than two elements throws here before any navigation
                // happens.
                val bundle = bundleOf(
                    "id" to addressBookModel.id,
                    "type" to "edit",
                    "address" to addressBookModel.address,
                    "lng" to addressBookModel.coordinates[0],
                    "lat" to addressBookModel.coordinates[1],
                    "placeId" to addressBookModel.placeId,
                    "title" to addressBookModel.title,
                    "buildingBlock" to addressBookModel.buildingBlock,
                    "description" to addressBookModel.description,
                    "floor" to addressBookModel.floor,
                    "room" to addressBookModel.room,
                    "fullName" to addressBookModel.fullName,
                    "phone" to addressBookModel.phone,
                    "email" to addressBookModel.email,
                    "code" to addressBookModel.code
                )

                fragment.findNavController()
                    .navigateTo(
                        R.id.addressBookFragment,
                        R.id.action_action_addressBookFragment_to_addAddressBook,
                        bundle
                    )
                // The options dialog is dismissed only after navigation has been requested.
                fragment.optionsDialog?.dismiss()

            }
        }
    }
}
