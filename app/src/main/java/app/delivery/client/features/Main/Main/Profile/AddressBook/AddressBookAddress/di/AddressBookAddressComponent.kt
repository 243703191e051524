/*
 * Declares the injection entry point for AddressBookAddressFragment, called from its onCreate
 * before super.onCreate.
 */
package app.delivery.client.features.Main.Main.Profile.AddressBook.AddressBookAddress.di

import app.delivery.client.features.Main.Main.Profile.AddressBook.AddressBookAddress.View.AddressBookAddressFragment

interface AddressBookAddressComponent {
    fun inject(fragment: AddressBookAddressFragment)
}
