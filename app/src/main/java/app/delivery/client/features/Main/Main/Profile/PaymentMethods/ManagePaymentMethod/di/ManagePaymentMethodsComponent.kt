/*
 * Injector interface with one method, which ManagePaymentMethodFragment calls in onCreate to
 * receive its dependencies.
 */
package app.delivery.client.features.Main.Main.Profile.PaymentMethods.ManagePaymentMethod.di

import app.delivery.client.features.Main.Main.Profile.PaymentMethods.ManagePaymentMethod.View.ManagePaymentMethodFragment

interface ManagePaymentMethodsComponent {
    fun inject(fragment: ManagePaymentMethodFragment)
}
