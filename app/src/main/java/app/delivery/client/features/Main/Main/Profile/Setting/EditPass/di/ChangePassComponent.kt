/*
 * Injector interface whose single method fills a ChangePassDialog's injected members.
 */
package app.delivery.client.features.Main.Main.Profile.Setting.EditPass.di

import app.delivery.client.features.Main.Main.Profile.Setting.EditPass.View.ChangePassDialog

interface ChangePassComponent {
    fun inject(dialog: ChangePassDialog)
}
