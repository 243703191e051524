package app.delivery.client.features.Main.NewOrder.NewOrderDetails.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseFragment

class NewOrderFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().newOrderComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
