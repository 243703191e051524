/*
 * Shows the customer's orders in a RecyclerView whose adapter reads the view model's orders list
 * directly. loadOrders marks a load as running and asks the view model for a page. showOrders and
 * showOrdersError clear that mark and stop the refresh spinner; showOrders then redraws the list
 * and showOrdersError reports the message. A scroll listener asks for the next page once the list
 * cannot scroll further down, as long as more exist and nothing is loading. Selecting an order
 * looks it up by id and opens the details screen for its type.
 */
package app.delivery.client.features.Main.Main.Orders.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.delivery.client.Interfaces.ISelectOrder
import app.delivery.client.Model.OndemandOrderListModel
import app.delivery.client.R
import app.delivery.client.core.extension.observe
import app.delivery.client.core.extension.safeNavigate
import app.delivery.client.core.parents.BaseFragment
import app.delivery.client.databinding.FragmentOrdersBinding
import app.delivery.client.features.Main.Main.Orders.Adapter.OrdersAdapter
import app.delivery.client.features.Main.Main.Orders.ViewModel.OrdersViewModel
import app.util.DelegatingCallbacks

/**
 * The orders tab of the main screen: the customer's orders of both kinds, a page at a time as the
 * list is scrolled to its end, pulled down to load again; a tap opens the order's details.
 */
class OrdersFragment : BaseFragment(), ISelectOrder {

    var binding: FragmentOrdersBinding? = null
    var viewModel: OrdersViewModel? = null
    /** Whether orders are being loaded now. */
    var isLoading = false
    /** How many pages of orders the list shows. */
    var page = 1
    /**
     * Taken from the view model's answer in showOrders; while false, the scroll listener asks for
     * nothing more.
     */
    private var hasMore = false

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().ordersComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOrdersBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = ViewModelProvider(this, viewModelFactory())[OrdersViewModel::class.java]
        binding!!.ordersRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter shares model.orders, so after the view model changes that list,
        // notifyDataSetChanged is enough to show the change.
        binding!!.ordersRecyclerView.adapter = OrdersAdapter(model.orders, this, requireContext())
        binding!!.ordersRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the last row is fully shown; for example,
                // with 2 pages shown, hasMore true and no load running, reaching the end asks for
                // page 3.
                if (!recyclerView.canScrollVertically(1) && hasMore && !isLoading) loadOrders(page + 1, true)
            }
        })
        binding!!.swipeRefreshLayout.setOnRefreshListener(DelegatingCallbacks(this, 0))
        model.observe(viewLifecycleOwner, model.ordersLiveData, ::showOrders)
        model.observe(viewLifecycleOwner, model.ordersErrorLiveData, ::showOrdersError)
        model.observe(viewLifecycleOwner, model.changedOrderLiveData) {
            binding!!.ordersRecyclerView.adapter!!.notifyDataSetChanged()
        }
        viewModel = model
        // page is not reset in onDestroyView, so a view created again passes the page count
        // reached before.
        loadOrders(page, false)
    }

    /** Loads the page-th page after the orders shown when loadMore, else the first page pages afresh. */
    fun loadOrders(page: Int, loadMore: Boolean) {
        // Set before the request so that the scroll listener does not send another one while this
        // one runs.
        isLoading = true
        viewModel?.getOrders(page, loadMore)
    }

    private fun showOrders(pages: Pair<Int, Boolean>) {
        isLoading = false
        // page follows the view model's answer, not the number requested.
        page = pages.first
        hasMore = pages.second
        binding!!.swipeRefreshLayout.isRefreshing = false
        binding!!.ordersRecyclerView.adapter!!.notifyDataSetChanged()
    }

    private fun showOrdersError(message: String) {
        isLoading = false
        binding!!.swipeRefreshLayout.isRefreshing = false
        // view is null once the fragment's view is gone, and then the error is not shown.
        view?.let { showError(it, message) }
    }

    override fun onOrderSelected(orderId: String, orderNumber: String) {
        // An id not in the loaded list does nothing.
        val order = viewModel?.orders?.firstOrNull { it.orderId() == orderId } ?: return
        // Only an OndemandOrderListModel opens the on-demand details; every other order type goes
        // to the pickup-delivery details, and both are given orderId and orderNumber.
        findNavController().safeNavigate(
            R.id.mainFragment,
            if (order is OndemandOrderListModel) R.id.ondemandOrderDetailsFragment else R.id.pickupDeliveryOrderDetailsFragment,
            bundleOf("orderId" to orderId, "orderNumber" to orderNumber)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
