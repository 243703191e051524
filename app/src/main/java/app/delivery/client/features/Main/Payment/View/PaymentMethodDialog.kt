package app.delivery.client.features.Main.Payment.View

import android.os.Bundle
import app.delivery.client.Model.PaymentCardInfoModel
import app.delivery.client.core.parents.BaseDialogFragment
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.View.NewOrderFragment
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.View.PickupDeliveryOrderDetailsFragment

/**
 * The ways the customer may pay an amount: for a new order (newOrderFragment) or for an order
 * placed (orderType, orderId, pickupDeliveryOrderDetailsFragment).
 */
class PaymentMethodDialog(
    val isNewOrder: Boolean = false,
    val orderType: String = "",
    val orderId: String = "",
    val selectedPaymentType: String = "",
    val selectedCard: PaymentCardInfoModel? = null,
    val amount: Double = 0.0,
    val newOrderFragment: NewOrderFragment? = null,
    val isCashActive: Boolean = false,
    val isWalletActive: Boolean = false,
    val pickupDeliveryOrderDetailsFragment: PickupDeliveryOrderDetailsFragment? = null
) : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().paymentComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
