package app.delivery.client.features.Main.Main.Orders.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseFragment

class OrdersFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().ordersComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
