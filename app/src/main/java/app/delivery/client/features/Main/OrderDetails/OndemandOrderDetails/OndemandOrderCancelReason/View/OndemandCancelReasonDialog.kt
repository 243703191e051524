package app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.OndemandOrderCancelReason.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseDialogFragment

class OndemandCancelReasonDialog : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().ondemandCancelReasonComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
