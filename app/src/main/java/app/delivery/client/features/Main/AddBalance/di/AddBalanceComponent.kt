/*
 * Gives AddBalanceDialog its dependencies; the dialog calls inject from onCreate.
 */
package app.delivery.client.features.Main.AddBalance.di

import app.delivery.client.features.Main.AddBalance.View.AddBalanceDialog

interface AddBalanceComponent {
    fun inject(dialog: AddBalanceDialog)
}
