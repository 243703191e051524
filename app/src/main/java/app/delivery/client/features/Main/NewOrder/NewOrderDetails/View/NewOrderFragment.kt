package app.delivery.client.features.Main.NewOrder.NewOrderDetails.View

import android.os.Bundle
import app.delivery.client.Model.PaymentCardInfoModel
import app.delivery.client.core.parents.BaseFragment

class NewOrderFragment : BaseFragment() {

    /** How the order is paid ("Cash", "Wallet", "Card"), as the payment dialog sets it. */
    var selectedPaymentType = "Cash"
    var selectedCard: PaymentCardInfoModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().newOrderComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
