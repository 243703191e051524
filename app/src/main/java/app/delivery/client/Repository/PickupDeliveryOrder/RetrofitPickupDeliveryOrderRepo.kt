package app.delivery.client.Repository.PickupDeliveryOrder

import android.content.Context
import app.delivery.client.core.ReqResConnection.RetrofitInstance
import app.delivery.client.core.di.NetworkModule.ApiService
import app.delivery.client.core.parents.Result.RepoResult
import app.delivery.client.core.parents.Result.toRepoResult
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.ViewModel.OrderPriceWrapper
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.ViewModel.OrderResultModel
import com.google.gson.Gson
import com.google.gson.JsonObject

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

    override suspend fun changePaymentType(params: JsonObject): RepoResult<Unit> =
        retrofitInstance.sendRequest("pickup-delivery/order/payment") { apiService.changePickupDeliveryOrderPaymentType(params) }
            .toRepoResult(context) { }
}
