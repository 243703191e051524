/*
 * Reuses the pickup-delivery cancel dialog for on-demand orders by overriding its hooks. Injection
 * goes through the on-demand component, and the view model fetches and sends on-demand reasons.
 * Once the order is cancelled, the parent details screen loads it again.
 */
package app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.OndemandOrderCancelReason.View

import androidx.lifecycle.ViewModelProvider
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.OndemandOrderCancelReason.ViewModel.OndemandCancelReasonViewModel
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.View.OndemandOrderDetailsFragment
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.PickupDeliveryOrderCancel.View.PickupDeliveryOrderCancelDialog
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.PickupDeliveryOrderCancel.ViewModel.CancelReasonViewModel

/**
 * Asks why the customer cancels the on-demand order orderId, then cancels it, as the
 * pickup-delivery dialog does; the details then load the order again.
 */
class OndemandCancelReasonDialog : PickupDeliveryOrderCancelDialog {

    /**
     * A fragment needs a public no-argument constructor so the system can recreate it.
     */
    constructor()

    /**
     * Hands the order id to the parent dialog, which holds it as orderId.
     */
    constructor(orderId: String) : super(orderId)

    /**
     * Injects this dialog through its own component rather than the pickup-delivery one.
     */
    override fun inject() = appComponent().ondemandCancelReasonComponent().inject(this)

    override fun createViewModel(): CancelReasonViewModel =
        ViewModelProvider(this, viewModelFactory())[OndemandCancelReasonViewModel::class.java]

    /**
     * Reloads only when the dialog is a child of OndemandOrderDetailsFragment and that screen has
     * already set viewModel. Under any other parent nothing happens.
     */
    override fun onCancelled() {
        (parentFragment as? OndemandOrderDetailsFragment)?.viewModel?.getOrder(orderId)
    }
}
