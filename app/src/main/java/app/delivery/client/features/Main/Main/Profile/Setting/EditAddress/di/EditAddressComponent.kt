/*
 * Injector interface that EditAddressDialog calls from onCreate, before its base onCreate.
 */
package app.delivery.client.features.Main.Main.Profile.Setting.EditAddress.di

import app.delivery.client.features.Main.Main.Profile.Setting.EditAddress.View.EditAddressDialog

interface EditAddressComponent {
    fun inject(dialog: EditAddressDialog)
}
