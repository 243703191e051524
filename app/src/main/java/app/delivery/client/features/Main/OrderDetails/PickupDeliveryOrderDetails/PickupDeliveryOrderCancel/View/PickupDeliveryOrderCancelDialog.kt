package app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.PickupDeliveryOrderCancel.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseDialogFragment

class PickupDeliveryOrderCancelDialog : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().pickupDeliveryOrderCancelComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
