package app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.View

import android.os.Bundle
import app.delivery.client.features.Main.OrderDetails.Receipt.View.ReceiptDialog
import app.delivery.client.core.parents.BaseFragment

class PickupDeliveryOrderDetailsFragment : BaseFragment() {

    /** The receipt showing now, if any. */
    var receiptDialog: ReceiptDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().pickupDeliveryOrderDetailsComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
