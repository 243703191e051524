/*
 * Injector interface that EditEmailDialog calls from onCreate, before its base onCreate.
 */
package app.delivery.client.features.Main.Main.Profile.Setting.EditEmail.di

import app.delivery.client.features.Main.Main.Profile.Setting.EditEmail.View.EditEmailDialog

interface EditEmailComponent {
    fun inject(dialog: EditEmailDialog)
}
