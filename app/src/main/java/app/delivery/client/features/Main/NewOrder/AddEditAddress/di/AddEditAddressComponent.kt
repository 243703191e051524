/*
 * Declares the injection point that AddEditAddressFragment calls in onCreate, before
 * super.onCreate.
 */
package app.delivery.client.features.Main.NewOrder.AddEditAddress.di

import app.delivery.client.features.Main.NewOrder.AddEditAddress.View.AddEditAddressFragment

interface AddEditAddressComponent {
    fun inject(fragment: AddEditAddressFragment)
}
