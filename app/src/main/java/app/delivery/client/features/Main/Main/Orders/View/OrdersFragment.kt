package app.delivery.client.features.Main.Main.Orders.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseFragment
import app.delivery.client.databinding.FragmentOrdersBinding
import app.delivery.client.features.Main.Main.Orders.ViewModel.OrdersViewModel

class OrdersFragment : BaseFragment() {

    var viewModel: OrdersViewModel? = null
    var binding: FragmentOrdersBinding? = null
    /** True while a page of orders is loading; the page last asked for. */
    var isLoading = false
    var page = 1

    fun loadOrders(page: Int, showLoading: Boolean) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().ordersComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
