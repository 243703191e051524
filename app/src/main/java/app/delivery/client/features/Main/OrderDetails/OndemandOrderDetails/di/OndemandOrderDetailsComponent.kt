/*
 * Declares the entry point that injects an OndemandOrderDetailsFragment with its dependencies.
 */
package app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.di

import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.View.OndemandOrderDetailsFragment

interface OndemandOrderDetailsComponent {
    fun inject(fragment: OndemandOrderDetailsFragment)
}
