/*
 * Ondemand order calls: each method runs one ApiService call through retrofitInstance.sendRequest,
 * then turns the outcome into a RepoResult with toRepoResult, whose lambda parses the string it
 * receives with a new Gson into the declared model. Price and creation send the caller's
 * JsonObject unchanged, while cancellation builds its own body. No state is kept between calls
 * beyond the injected instances, so the methods may be called in any order.
 */
package app.delivery.client.Repository.OndemandOrder

import com.google.gson.reflect.TypeToken
import app.delivery.client.core.parents.Result.toMessageResult
import app.delivery.client.Model.CancelReasonModel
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
 * OndemandOrderRepo over the REST API.
 */
class RetrofitOndemandOrderRepo(
    private val retrofitInstance: RetrofitInstance,
    private val apiService: ApiService,
    private val context: Context
) : OndemandOrderRepo {

    override suspend fun calculatePrice(params: JsonObject): RepoResult<OrderPriceWrapper> =
        retrofitInstance.sendRequest("ondemand/price") { apiService.calculateOndemandOrderPrice(params) }
            .toRepoResult(context) { Gson().fromJson(it, OrderPriceWrapper::class.java) }

    override suspend fun createOrder(params: JsonObject): RepoResult<OrderResultModel> =
        retrofitInstance.sendRequest("ondemand/order") { apiService.createOndemandOrder(params) }
            .toRepoResult(context) { Gson().fromJson(it, OrderResultModel::class.java) }

    /**
     * The lambda returns Unit, so any body is dropped and the caller learns only whether the
     * change succeeded or failed.
     */
    override suspend fun changePaymentType(params: JsonObject): RepoResult<Unit> =
        retrofitInstance.sendRequest("ondemand/order/payment") { apiService.changeOndemandOrderPaymentType(params) }
            .toRepoResult(context) { }

    /**
     * The anonymous TypeToken subclass carries ArrayList<CancelReasonModel>, since a plain Class
     * cannot hold the element type Gson needs to build CancelReasonModel items.
     */
    override suspend fun getCancelReasons(): RepoResult<ArrayList<CancelReasonModel>> =
        retrofitInstance.sendRequest("ondemand/cancel-reasons") { apiService.getOndemandCancelReasons() }
            .toRepoResult(context) { Gson().fromJson(it, object : TypeToken<ArrayList<CancelReasonModel>>() {}.type) }

    /**
     * Builds the body {orderId, reasonId, reason} here and uses toMessageResult rather than
     * toRepoResult, so the answer is a String, not a parsed model.
     */
    override suspend fun cancelOrder(orderId: String, reasonId: String, reason: String): RepoResult<String> {
        val params = JsonObject()
        params.addProperty("orderId", orderId)
        params.addProperty("reasonId", reasonId)
        params.addProperty("reason", reason)
        return retrofitInstance.sendRequest("ondemand/cancel") { apiService.cancelOndemandOrder(params) }.toMessageResult(context)
    }
}
