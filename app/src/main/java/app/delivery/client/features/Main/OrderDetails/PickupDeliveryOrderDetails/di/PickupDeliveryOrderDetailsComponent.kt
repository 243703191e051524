/*
 * Lets the pickup-delivery order details fragment receive its dependencies through inject.
 */
package app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.di

import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.View.PickupDeliveryOrderDetailsFragment

interface PickupDeliveryOrderDetailsComponent {
    fun inject(fragment: PickupDeliveryOrderDetailsFragment)
}
