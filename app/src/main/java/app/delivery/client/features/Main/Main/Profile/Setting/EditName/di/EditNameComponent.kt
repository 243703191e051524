/*
 * Injector interface that EditNameDialog calls from onCreate, before its base onCreate.
 */
package app.delivery.client.features.Main.Main.Profile.Setting.EditName.di

import app.delivery.client.features.Main.Main.Profile.Setting.EditName.View.EditNameDialog

interface EditNameComponent {
    fun inject(dialog: EditNameDialog)
}
