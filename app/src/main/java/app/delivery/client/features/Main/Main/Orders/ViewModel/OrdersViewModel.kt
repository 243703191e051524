/*
 * Keeps the list of orders the screen shows and keeps it current from two sources: paged loads
 * through OrdersUseCase, and listeners for updated and created orders that init registers under
 * one per-instance key. Loads replace or extend orders and report through ordersLiveData. Listener
 * events change a single entry and report its index through changedOrderLiveData, so the observer
 * can redraw one row. All changes to orders run on the main thread, through viewModelScope's main
 * dispatcher or an explicit Dispatchers.Main. onCleared removes the listeners by that same key.
 */
package app.delivery.client.features.Main.Main.Orders.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.delivery.client.GlobalUsecase.ManageCalenderUsecase
import app.delivery.client.Model.OrdersListModel
import app.delivery.client.core.Socket.EventRouter.DefaultEventService
import app.delivery.client.core.Socket.EventRouter.RemoveListenersEventUsecase
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.features.Main.Main.Orders.Usecase.CreatedOrderUsecase
import app.delivery.client.features.Main.Main.Orders.Usecase.OrdersUseCase
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.UseCase.UpdatedOrderUsecase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class OrdersViewModel @Inject constructor(
    private val ordersUseCase: OrdersUseCase,
    private val defaultEventService: DefaultEventService,
    private val manageCalenderUsecase: ManageCalenderUsecase,
    private val updatedOrderUsecase: UpdatedOrderUsecase,
    private val createdOrderUsecase: CreatedOrderUsecase,
    private val removeListenersEventUsecase: RemoveListenersEventUsecase
) : BaseViewModel() {

    /** The orders shown, latest first. */
    val orders = ArrayList<OrdersListModel>()
    /** After a load: how many pages orders holds, and whether the server may have more. */
    val ordersLiveData = MutableLiveData<Pair<Int, Boolean>>()
    /** Why orders could not be loaded. */
    val ordersErrorLiveData = MutableLiveData<String>()
    /** The place in orders of an order the server updated or created. */
    val changedOrderLiveData = MutableLiveData<Int>()
    /**
     * Both listeners are registered under this key, and onCleared hands the same key to
     * removeListenersEventUsecase; identityHashCode makes it differ between instances.
     */
    private val eventKey = "orders@" + System.identityHashCode(this)

    init {
        updatedOrderUsecase.invoke(eventKey) { order ->
            viewModelScope.launch(Dispatchers.Main) {
                val model = OrdersListModel.fromJson(order)
                val position = orders.indexOfFirst { it.orderId() == model.orderId() }
                // An update for an order that is not in the list is dropped, so only orders
                // already shown are refreshed.
                if (position >= 0) {
                    orders[position] = model
                    changedOrderLiveData.value = position
                }
            }
        }
        createdOrderUsecase.invoke(eventKey) { order ->
            viewModelScope.launch(Dispatchers.Main) {
                // An order already in the list, for example one a load fetched before the event
                // arrived, is not added a second time.
                if (orders.none { it.orderId() == order.orderId() }) {
                    orders.add(0, order)
                    changedOrderLiveData.value = 0
                }
            }
        }
    }

    /**
     * The page-th page of orders after those shown when loadMore (skipping any shown already, as
     * new orders push the pages down), else the first page pages afresh.
     */
    fun getOrders(page: Int, loadMore: Boolean) {
        viewModelScope.launch {
            // A refresh reloads every page shown so far in one request. For example, refreshing
            // with page 3 asks for page 1 with size 30, while loading more with page 3 asks for
            // page 3 with size 10.
            val size = if (loadMore) PAGE_SIZE else page * PAGE_SIZE
            when (val result = ordersUseCase.invoke(if (loadMore) page else 1, size)) {
                is UsecaseResult.Success -> {
                    if (!loadMore) orders.clear()
                    // filterTo checks each incoming order against orders as the list grows, so a
                    // repeat within the same response is dropped as well.
                    result.data.filterTo(orders) { order -> orders.none { it.orderId() == order.orderId() } }
                    // A full response means more may follow: 30 back for size 30 gives (3, true),
                    // and 24 back gives (3, false). The count is taken from the response, so
                    // duplicates dropped above still count toward it.
                    ordersLiveData.value = Pair(page, result.data.size == size)
                }
                is UsecaseResult.Error -> ordersErrorLiveData.value = result.error.message
            }
        }
    }

    override fun onCleared() {
        removeListenersEventUsecase.invoke(eventKey)
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
