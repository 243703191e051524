/*
 * Lets the payment method dialog receive its dependencies through inject.
 */
package app.delivery.client.features.Main.Payment.di

import app.delivery.client.features.Main.Payment.View.PaymentMethodDialog

interface PaymentComponent {
    fun inject(dialog: PaymentMethodDialog)
}
