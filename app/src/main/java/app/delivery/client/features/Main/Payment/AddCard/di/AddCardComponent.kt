/*
 * Lets the add-card dialog receive its dependencies through inject.
 */
package app.delivery.client.features.Main.Payment.AddCard.di

import app.delivery.client.features.Main.Payment.AddCard.View.AddCardDialog

interface AddCardComponent {
    fun inject(dialog: AddCardDialog)
}
