/*
 * Injector interface whose single method fills the injected members of an AddressBookFragment.
 */
package app.delivery.client.features.Main.Main.Profile.AddressBook.di

import app.delivery.client.features.Main.Main.Profile.AddressBook.View.AddressBookFragment

interface AddressBookComponent {
    fun inject(fragment: AddressBookFragment)
}
