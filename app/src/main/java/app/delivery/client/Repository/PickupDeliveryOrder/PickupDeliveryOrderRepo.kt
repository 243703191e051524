package app.delivery.client.Repository.PickupDeliveryOrder

import app.delivery.client.core.parents.Result.RepoResult
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.ViewModel.OrderPriceWrapper
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.ViewModel.OrderResultModel
import app.delivery.client.Model.CancelReasonModel
import app.delivery.client.Model.OrderEventModel
import app.delivery.client.Model.PickupDeliveryOrderModel
import com.google.gson.JsonObject
import java.io.File

/**
 * The server's pickup-delivery order API, as the use cases see it.
 */
interface PickupDeliveryOrderRepo {

    /** The price of the order params describe. */
    suspend fun calculatePrice(params: JsonObject): RepoResult<OrderPriceWrapper>

    /** Places the order params describe. */
    suspend fun createOrder(params: JsonObject): RepoResult<OrderResultModel>

    /** What happened to the order so far. */
    suspend fun getEvents(orderId: String): RepoResult<ArrayList<OrderEventModel>>

    /** Confirms the draft order; the order as it is now. */
    suspend fun confirmOrder(orderId: String): RepoResult<PickupDeliveryOrderModel>

    /** Turns the confirmed order back into a draft; the order as it is now. */
    suspend fun draftOrder(orderId: String): RepoResult<PickupDeliveryOrderModel>

    /**
     * The reasons the customer may give for cancelling a pickup-delivery order, as the server
     * lists them. The id of the chosen reason is what cancelOrder takes as reasonId. This list
     * comes from the pickup-delivery request, apart from the on-demand one.
     */
    suspend fun getCancelReasons(): RepoResult<ArrayList<CancelReasonModel>>

    /** Cancels the order for the reason reasonId (reason: the customer's own words). */
    suspend fun cancelOrder(orderId: String, reasonId: String, reason: String): RepoResult<PickupDeliveryOrderModel>

    /** The order's shipment label, saved into the app's folder under Documents. */
    suspend fun downloadShipmentLabel(orderId: String): RepoResult<File>
    /** Pays a placed order another way: {orderId, paymentMethod, cardId}. */
    suspend fun changePaymentType(params: JsonObject): RepoResult<Unit>
}
