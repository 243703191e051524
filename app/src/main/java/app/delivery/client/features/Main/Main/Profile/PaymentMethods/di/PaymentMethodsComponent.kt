/*
 * Injector interface whose single inject call PaymentMethodsFragment makes from its onCreate.
 */
package app.delivery.client.features.Main.Main.Profile.PaymentMethods.di

import app.delivery.client.features.Main.Main.Profile.PaymentMethods.View.PaymentMethodsFragment

interface PaymentMethodsComponent {
    fun inject(fragment: PaymentMethodsFragment)
}
