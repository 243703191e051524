/*
 * Loads an on-demand order, repeats it and tracks its driver for the details fragment, publishing
 * each result through LiveData. At construction it registers under a per-instance key for server
 * order updates. It reloads whenever an update's id matches the last id passed to getOrder, and
 * onCleared removes the registration by the same key. trackDriver asks for that stored id, so it
 * has a meaningful target only after getOrder has run.
 */
package app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.delivery.client.GlobalUsecase.ManageCalenderUsecase
import app.delivery.client.Model.OndemandOrderDetailsModel
import app.delivery.client.Model.TrackingModel
import app.delivery.client.core.Socket.EventRouter.DefaultEventService
import app.delivery.client.core.Socket.EventRouter.RemoveListenersEventUsecase
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.UseCase.CancelOndemandOrderUsecase
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.UseCase.OndemandRepeatOrderUsecase
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.UseCase.OptimizeDropoffsUsecase
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.UseCase.OrderDetailsUsecase
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.UseCase.SetOndemandOrderPromoCode
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.UseCase.TrackOrderDriver
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.UseCase.UpdatedOrderUsecase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Obtained through the fragment's view-model factory, so it outlives view recreation. The stored
 * id and the update registration last until the view model is cleared.
 */
class OndemandOrderDetailsViewModel @Inject constructor(
    private val orderDetailsUsecase: OrderDetailsUsecase,
    private val defaultEventService: DefaultEventService,
    private val trackOrderDriver: TrackOrderDriver,
    private val optimizeDropoffsUsecase: OptimizeDropoffsUsecase,
    private val cancelOndemandOrderUsecase: CancelOndemandOrderUsecase,
    private val setOndemandOrderPromoCode: SetOndemandOrderPromoCode,
    private val ondemandRepeatOrderUsecase: OndemandRepeatOrderUsecase,
    private val updatedOrderUsecase: UpdatedOrderUsecase,
    private val manageCalenderUsecase: ManageCalenderUsecase,
    private val removeListenersEventUsecase: RemoveListenersEventUsecase
) : BaseViewModel() {

    /** The order, its addresses numbered (the pickup 0, the dropoffs from 1). */
    val orderLiveData = MutableLiveData<OndemandOrderDetailsModel>()
    /** Why the order could not be loaded. */
    val orderErrorLiveData = MutableLiveData<String>()
    /** The order to repeat (service, addresses), until the new order opens with it. */
    val repeatLiveData = MutableLiveData<Map<String, Any>?>()
    /** Where the order's driver is now. */
    val driverLiveData = MutableLiveData<TrackingModel>()
    /**
     * The instance's identity hash keeps this key apart from other live instances' keys, so
     * registering does not replace another view model's listener unless the hashes collide.
     */
    private val eventKey = "ondemandOrderDetails@" + System.identityHashCode(this)
    /**
     * The update callback reads this from whatever thread the event service calls it on, while
     * getOrder writes it on main. The reload itself hops to Dispatchers.Main.
     */
    @Volatile
    private var orderId = ""

    /**
     * Registered before any getOrder. An update arriving that early is compared with an empty
     * orderId, and an update without an id yields null, which never matches.
     */
    init {
        // The server updated the order shown: it is loaded again.
        updatedOrderUsecase.invoke(eventKey) { order ->
            if (order["id"]?.asString == orderId) viewModelScope.launch(Dispatchers.Main) { getOrder(orderId) }
        }
    }

    /**
     * Each call launches its own request, so overlapping reloads can finish in either order, and
     * the last one to finish sets the order shown.
     */
    fun getOrder(orderId: String) {
        // The id is stored before the request, so tracking and update matching use it even if the
        // load fails.
        this.orderId = orderId
        viewModelScope.launch {
            when (val result = orderDetailsUsecase.invoke(orderId, OndemandOrderDetailsModel::class.java)) {
                is UsecaseResult.Success -> {
                    // Dropoffs are numbered from 1, matching the fragment's list in which the
                    // pickup sits at position 0. For example, three dropoffs get 1, 2 and 3.
                    result.data.dropoffs.forEachIndexed { index, dropoff -> dropoff.index = index + 1 }
                    // Assigned on the main dispatcher of viewModelScope, so the fragment's
                    // observer runs showOrder at once if it is started.
                    orderLiveData.value = result.data
                }
                is UsecaseResult.Error -> orderErrorLiveData.value = result.error.message
            }
        }
    }

    /**
     * Failures share orderErrorLiveData with load errors, so the fragment shows both the same way.
     */
    fun repeatOrder(order: OndemandOrderDetailsModel) {
        viewModelScope.launch {
            when (val result = ondemandRepeatOrderUsecase.invoke(order)) {
                is UsecaseResult.Success -> repeatLiveData.value = result.data
                is UsecaseResult.Error -> orderErrorLiveData.value = result.error.message
            }
        }
    }

    /** Asks where the order's driver is; a failed ask is left to the next. */
    suspend fun trackDriver() {
        (trackOrderDriver.invoke(orderId) as? UsecaseResult.Success)?.let { driverLiveData.value = it.data }
    }

    /**
     * Removes this instance's update listener, so the event service no longer calls back into a
     * cleared view model.
     */
    override fun onCleared() {
        removeListenersEventUsecase.invoke(eventKey)
    }
}
