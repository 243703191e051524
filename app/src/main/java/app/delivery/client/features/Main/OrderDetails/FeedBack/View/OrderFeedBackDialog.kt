package app.delivery.client.features.Main.OrderDetails.FeedBack.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseDialogFragment

class OrderFeedBackDialog : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().orderFeedBackComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
