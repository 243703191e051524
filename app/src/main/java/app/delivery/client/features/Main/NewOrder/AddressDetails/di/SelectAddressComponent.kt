/*
 * Declares the injection point for AddressDetailsBottomSheet, the sheet that collects an address's
 * details.
 */
package app.delivery.client.features.Main.NewOrder.AddressDetails.di

import app.delivery.client.features.Main.NewOrder.AddressDetails.View.AddressDetailsBottomSheet

interface SelectAddressComponent {
    fun inject(sheet: AddressDetailsBottomSheet)
}
