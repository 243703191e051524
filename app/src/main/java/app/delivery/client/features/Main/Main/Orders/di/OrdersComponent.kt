/*
 * Declares the injection entry point through which OrdersFragment gets its dependencies.
 */
package app.delivery.client.features.Main.Main.Orders.di

import app.delivery.client.features.Main.Main.Orders.View.OrdersFragment

interface OrdersComponent {
    fun inject(fragment: OrdersFragment)
}
