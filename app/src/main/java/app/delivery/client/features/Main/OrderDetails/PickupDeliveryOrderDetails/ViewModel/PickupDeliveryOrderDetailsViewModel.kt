/*
 * Loads a pickup-delivery order and its events, and runs the customer's actions on it: confirm,
 * draft, repeat and shipment label download. Each public method hands one use-case call to the
 * private run, which launches it in viewModelScope and routes the result to a pair of LiveData,
 * one for data and one for the error. Confirm and draft post their returned order into
 * orderDetails, the same LiveData the first load fills, so the screen redraws from it. Their
 * failures go to the shared actionError instead of orderDetailsError. cancelOrder makes no request
 * and only records the id for the screen to act on.
 */
package app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.delivery.client.Model.OrderEventModel
import app.delivery.client.Model.OrderServiceModel
import app.delivery.client.Model.PickupDeliveryOrderDeliveryAddressModel
import app.delivery.client.Model.PickupDeliveryOrderModel
import app.delivery.client.Model.PickupDeliveryOrderPickupAddressModel
import app.delivery.client.core.parents.Result.OperationError
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.core.Socket.EventRouter.DefaultEventService
import app.delivery.client.core.Socket.EventRouter.RemoveListenersEventUsecase
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.UseCase.OrderDetailsUsecase
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.UseCase.UpdatedOrderUsecase
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.Usecase.DownloadShipmentLabelUsecase
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.Usecase.EventsUsecase
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.Usecase.PickupDeliveryOrderConfirmUsecase
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.Usecase.PickupDeliveryOrderDraftUsecase
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.Usecase.PickupDeliveryRepeatOrderUsecase
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

class PickupDeliveryOrderDetailsViewModel @Inject constructor(
    private val orderDetailsUsecase: OrderDetailsUsecase,
    private val defaultEventService: DefaultEventService,
    private val pickupDeliveryRepeatOrderUsecase: PickupDeliveryRepeatOrderUsecase,
    private val updatedOrderUsecase: UpdatedOrderUsecase,
    private val removeListenersEventUsecase: RemoveListenersEventUsecase,
    private val eventsUsecase: EventsUsecase,
    private val pickupDeliveryOrderConfirmUsecase: PickupDeliveryOrderConfirmUsecase,
    private val pickupDeliveryOrderDraftUsecase: PickupDeliveryOrderDraftUsecase,
    private val downloadShipmentLabelUsecase: DownloadShipmentLabelUsecase
) : BaseViewModel() {

    /**
     * Filled by getOrderDetails and also by confirmOrderAction and draftOrder, so an observer may
     * get a new order after an action as well as after a load.
     */
    val orderDetails = MutableLiveData<PickupDeliveryOrderModel>()
    /**
     * Only failures of getOrderDetails land here; action failures go to actionError.
     */
    val orderDetailsError = MutableLiveData<OperationError>()
    /**
     * The order's event list as eventsUsecase returns it; its failures go to eventsError.
     */
    val events = MutableLiveData<ArrayList<OrderEventModel>>()
    val eventsError = MutableLiveData<OperationError>()
    /** The service ("service") and addresses ("addresses") of a new order repeating this one. */
    val repeatOrder = MutableLiveData<Map<String, Any>?>()
    /** The id of the order whose cancellation the customer confirmed: its reason is asked next. */
    val cancelOrder = MutableLiveData<String?>()
    /**
     * The label file the download use case returns; the type allows null, and a null result is
     * posted as it comes.
     */
    val shipmentLabel = MutableLiveData<File?>()
    /** Why an action on the order (confirm, draft, repeat, shipment label) failed. */
    val actionError = MutableLiveData<OperationError?>()

    /**
     * The model class is passed so the shared order details use case reads the answer as a
     * pickup-delivery order.
     */
    fun getOrderDetails(orderId: String) = run(orderDetails, orderDetailsError) {
        orderDetailsUsecase.invoke(orderId, PickupDeliveryOrderModel::class.java)
    }

    fun getEvents(orderId: String) = run(events, eventsError) { eventsUsecase.execute(orderId) }

    /**
     * On success the returned order replaces orderDetails, so observers redraw with the confirmed
     * state.
     */
    fun confirmOrderAction(orderId: String) = run(orderDetails, actionError) {
        pickupDeliveryOrderConfirmUsecase.execute(orderId)
    }

    /**
     * Like confirmOrderAction, the draft result replaces orderDetails and a failure goes to
     * actionError.
     */
    fun draftOrder(orderId: String) = run(orderDetails, actionError) { pickupDeliveryOrderDraftUsecase.execute(orderId) }

    /** The customer confirmed the cancellation: the reason is asked (PickupDeliveryOrderCancelDialog). */
    fun cancelOrder(orderId: String) {
        // Being LiveData, the last id is also delivered to an observer that starts later, until
        // another value is set.
        cancelOrder.value = orderId
    }

    /**
     * The new order is built from the given service and the two addresses, and the use case's map
     * lands in repeatOrder.
     */
    fun repeatOrder(
        service: OrderServiceModel,
        pickup: PickupDeliveryOrderPickupAddressModel,
        delivery: PickupDeliveryOrderDeliveryAddressModel
    ) = run(repeatOrder, actionError) { pickupDeliveryRepeatOrderUsecase.repeatOrder(service, pickup, delivery) }

    /**
     * A success posts the file into shipmentLabel; a failure goes to the shared actionError.
     */
    fun downloadShipmentLabel(orderId: String) = run(shipmentLabel, actionError) {
        downloadShipmentLabelUsecase.execute(orderId)
    }

    /** Runs request, then posts its data into data or its error into error. */
    private fun <T> run(data: MutableLiveData<T>, error: MutableLiveData<in OperationError>, request: suspend () -> UsecaseResult<T>) {
        // viewModelScope runs on the main dispatcher, so value can be set directly, and the job is
        // cancelled when the ViewModel is cleared, after which nothing is posted.
        viewModelScope.launch {
            // The when covers the two result kinds, so each request sets exactly one of its two
            // LiveData.
            when (val result = request()) {
                is UsecaseResult.Success -> data.value = result.data
                is UsecaseResult.Error -> error.value = result.error
            }
        }
    }
}
