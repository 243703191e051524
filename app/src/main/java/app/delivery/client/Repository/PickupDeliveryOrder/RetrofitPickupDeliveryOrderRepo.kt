/*
 * Pickup-delivery order calls: each method runs one ApiService call through retrofitInstance.
 * Every call except the label download goes through sendRequest and toRepoResult, with a new Gson
 * parsing the string handed over. Confirm, draft and cancel build their body from orderParams and
 * parse the answer into PickupDeliveryOrderModel. The shipment label goes through downloadFile
 * instead, and its success already carries the file. No state is kept between calls.
 */
package app.delivery.client.Repository.PickupDeliveryOrder

import android.content.Context
import app.delivery.client.core.ReqResConnection.RetrofitInstance
import app.delivery.client.core.di.NetworkModule.ApiService
import app.delivery.client.core.parents.Result.RepoResult
import app.delivery.client.core.parents.Result.toRepoResult
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.ViewModel.OrderPriceWrapper
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.ViewModel.OrderResultModel
import app.delivery.client.Model.CancelReasonModel
import app.delivery.client.Model.OrderEventModel
import app.delivery.client.Model.PickupDeliveryOrderModel
import app.delivery.client.core.parents.Result.HttpResult
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.io.File

/**
 * PickupDeliveryOrderRepo over the REST API.
 */
class RetrofitPickupDeliveryOrderRepo(
    private val retrofitInstance: RetrofitInstance,
    private val apiService: ApiService,
    private val context: Context
) : PickupDeliveryOrderRepo {

    override suspend fun calculatePrice(params: JsonObject): RepoResult<OrderPriceWrapper> =
        retrofitInstance.sendRequest("pickup-delivery/price") { apiService.calculatePickupDeliveryOrderPrice(params) }
            .toRepoResult(context) { Gson().fromJson(it, OrderPriceWrapper::class.java) }

    override suspend fun createOrder(params: JsonObject): RepoResult<OrderResultModel> =
        retrofitInstance.sendRequest("pickup-delivery/order") { apiService.createPickupDeliveryOrder(params) }
            .toRepoResult(context) { Gson().fromJson(it, OrderResultModel::class.java) }

    /**
     * TypeToken keeps the element type, so Gson builds OrderEventModel items rather than untyped
     * maps.
     */
    override suspend fun getEvents(orderId: String): RepoResult<ArrayList<OrderEventModel>> =
        retrofitInstance.sendRequest("pickup-delivery/events") { apiService.getPickupDeliveryOrderEvents(orderId) }
            .toRepoResult(context) { Gson().fromJson(it, object : TypeToken<ArrayList<OrderEventModel>>() {}.type) }

    /**
     * orderParams gives each request a new {orderId} object, so confirm and draft send the same
     * body shape.
     */
    override suspend fun confirmOrder(orderId: String): RepoResult<PickupDeliveryOrderModel> =
        retrofitInstance.sendRequest("pickup-delivery/confirm") { apiService.confirmPickupDeliveryOrder(orderParams(orderId)) }
            .toRepoResult(context) { Gson().fromJson(it, PickupDeliveryOrderModel::class.java) }

    override suspend fun draftOrder(orderId: String): RepoResult<PickupDeliveryOrderModel> =
        retrofitInstance.sendRequest("pickup-delivery/draft") { apiService.draftPickupDeliveryOrder(orderParams(orderId)) }
            .toRepoResult(context) { Gson().fromJson(it, PickupDeliveryOrderModel::class.java) }

    override suspend fun getCancelReasons(): RepoResult<ArrayList<CancelReasonModel>> =
        retrofitInstance.sendRequest("pickup-delivery/cancel-reasons") { apiService.getPickupDeliveryCancelReasons() }
            .toRepoResult(context) { Gson().fromJson(it, object : TypeToken<ArrayList<CancelReasonModel>>() {}.type) }

    /**
     * Starts from a fresh orderParams object and adds reasonId and reason, giving {orderId,
     * reasonId, reason}; apply changes only this new object.
     */
    override suspend fun cancelOrder(orderId: String, reasonId: String, reason: String): RepoResult<PickupDeliveryOrderModel> {
        val params = orderParams(orderId).apply {
            addProperty("reasonId", reasonId)
            addProperty("reason", reason)
        }
        return retrofitInstance.sendRequest("pickup-delivery/cancel") { apiService.cancelPickupDeliveryOrder(params) }
            .toRepoResult(context) { Gson().fromJson(it, PickupDeliveryOrderModel::class.java) }
    }

    /**
     * A Success from downloadFile is taken directly as its File (data is cast, so it must be one).
     * Every other outcome goes through toRepoResult, whose lambda would wrap the string it gets in
     * a File.
     */
    override suspend fun downloadShipmentLabel(orderId: String): RepoResult<File> =
        when (val result = retrofitInstance.downloadFile("pickup-delivery/shipment-label") { apiService.downloadShipmentLabel(orderId) }) {
            is HttpResult.Success -> RepoResult.Success(result.data as File)
            else -> result.toRepoResult(context) { File(it) }
        }

    private fun orderParams(orderId: String) = JsonObject().apply { addProperty("orderId", orderId) }
    /**
     * The lambda returns Unit and discards any body, so only success or failure reaches the
     * caller.
     */
    override suspend fun changePaymentType(params: JsonObject): RepoResult<Unit> =
        retrofitInstance.sendRequest("pickup-delivery/order/payment") { apiService.changePickupDeliveryOrderPaymentType(params) }
            .toRepoResult(context) { }
}
