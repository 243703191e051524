/*
 * Handles taps on the address book screen's own buttons, with the action code choosing back
 * navigation, a reload, or the add screen. A reload resets the screen to a loading state before it
 * asks the view model for the fragment's current page again.
 */
package app.delivery.client.features.Main.Main.Profile.AddressBook.View

import android.view.View

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import app.delivery.client.R
import app.delivery.client.core.extension.hide
import app.delivery.client.core.extension.show
import app.delivery.client.core.extension.navigateTo

class AddressBookButtonListener(
    val fragment: AddressBookFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // 0: go back, 1: retry loading, otherwise: open the add screen
        when (action) {
            0 -> {
                fragment.findNavController().navigateUp()
            }
            1 -> {
                // binding is force-unwrapped, so a tap that arrives after the fragment's view
                // binding has been cleared throws; the progress bar is shown and every empty,
                // error and list view is hidden before the request starts.
                fragment.binding!!.addressBookProgressBar.show()
                fragment.binding!!.noAddressImageView.hide()
                fragment.binding!!.noAddressTitleTextView.hide()
                fragment.binding!!.noAddressDescTextView.hide()
                fragment.binding!!.parentError.hide()
                fragment.binding!!.addImageView.hide()
                fragment.binding!!.addButton.hide()
                fragment.binding!!.addressRcy.hide()

                fragment.viewModel?.getAddressBook(fragment.currentPage)
            }
            else -> {
                // Sends only the type, with no id or address fields as the edit path sends, so the
                // destination opens empty.
                val bundle = bundleOf(
                    "type" to "add"
                )
                fragment.findNavController()
                    .navigateTo(
                        R.id.addressBookFragment,
                        R.id.action_action_addressBookFragment_to_addAddressBook,
                        bundle
                    )
            }
        }

    }
}
