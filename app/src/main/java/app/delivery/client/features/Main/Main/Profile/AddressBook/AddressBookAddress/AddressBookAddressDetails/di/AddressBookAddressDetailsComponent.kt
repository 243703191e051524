/*
 * Declares the injection entry point for AddressBookAddressDetailsBottomSheet, which its onCreate
 * calls before super.onCreate.
 */
package app.delivery.client.features.Main.Main.Profile.AddressBook.AddressBookAddress.AddressBookAddressDetails.di

import app.delivery.client.features.Main.Main.Profile.AddressBook.AddressBookAddress.AddressBookAddressDetails.View.AddressBookAddressDetailsBottomSheet

interface AddressBookAddressDetailsComponent {
    fun inject(sheet: AddressBookAddressDetailsBottomSheet)
}
