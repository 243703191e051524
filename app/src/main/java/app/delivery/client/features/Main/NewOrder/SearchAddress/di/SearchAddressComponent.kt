/*
 * Injection entry for SearchAddressDialog, called from the dialog's onCreate.
 */
package app.delivery.client.features.Main.NewOrder.SearchAddress.di

import app.delivery.client.features.Main.NewOrder.SearchAddress.View.SearchAddressDialog

interface SearchAddressComponent {
    fun inject(dialog: SearchAddressDialog)
}
