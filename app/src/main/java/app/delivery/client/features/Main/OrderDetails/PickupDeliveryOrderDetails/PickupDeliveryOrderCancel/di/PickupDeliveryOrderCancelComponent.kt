/*
 * Declares the injection entry point that the cancel dialog's default inject() calls on the app
 * component.
 */
package app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.PickupDeliveryOrderCancel.di

import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.PickupDeliveryOrderCancel.View.PickupDeliveryOrderCancelDialog

interface PickupDeliveryOrderCancelComponent {
    fun inject(dialog: PickupDeliveryOrderCancelDialog)
}
