/*
 * Declares the injector that fills an OndemandCancelReasonDialog's injected members.
 */
package app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.OndemandOrderCancelReason.di

import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.OndemandOrderCancelReason.View.OndemandCancelReasonDialog

interface OndemandCancelReasonComponent {
    fun inject(dialog: OndemandCancelReasonDialog)
}
