/*
 * Injection entry for NewOrderFragment, which calls inject in onCreate before super.onCreate.
 */
package app.delivery.client.features.Main.NewOrder.NewOrderDetails.di

import app.delivery.client.features.Main.NewOrder.NewOrderDetails.View.NewOrderFragment

interface NewOrderComponent {
    fun inject(fragment: NewOrderFragment)
}
