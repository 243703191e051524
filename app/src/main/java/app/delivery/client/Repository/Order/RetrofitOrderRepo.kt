/*
 * Order calls shared by both order kinds: each method wraps one ApiService call in
 * retrofitInstance.sendRequest and converts the outcome with toRepoResult, parsing the string it
 * hands over with a fresh Gson. getOrders keeps the page as a raw JsonArray, so callers must tell
 * the order kinds apart. getOrderDetails lets the caller choose the model class.
 */
package app.delivery.client.Repository.Order

import android.content.Context
import app.delivery.client.Model.PriceDetailsModel
import app.delivery.client.Model.TrackingModel
import app.delivery.client.core.ReqResConnection.RetrofitInstance
import app.delivery.client.core.di.NetworkModule.ApiService
import app.delivery.client.core.parents.Result.RepoResult
import app.delivery.client.core.parents.Result.toMessageResult
import app.delivery.client.core.parents.Result.toRepoResult
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

/**
 * OrderRepo over the REST API.
 */
class RetrofitOrderRepo(
    private val retrofitInstance: RetrofitInstance,
    private val apiService: ApiService,
    private val context: Context
) : OrderRepo {

    /**
     * TypeToken keeps the element type PriceDetailsModel, which ArrayList::class.java alone would
     * lose.
     */
    override suspend fun getReceipt(orderId: String): RepoResult<ArrayList<PriceDetailsModel>> =
        retrofitInstance.sendRequest("order/receipt") { apiService.getOrderReceipt(orderId) }
            .toRepoResult(context) { Gson().fromJson(it, object : TypeToken<ArrayList<PriceDetailsModel>>() {}.type) }

    override suspend fun getOrders(page: Int, perPage: Int): RepoResult<JsonArray> =
        retrofitInstance.sendRequest("orders") { apiService.getOrders(page, perPage) }
            .toRepoResult(context) { Gson().fromJson(it, JsonArray::class.java) }

    /**
     * Gson builds whatever class the caller passes, so one endpoint's answer can be read as
     * different detail models.
     */
    override suspend fun <T> getOrderDetails(orderId: String, type: Class<T>): RepoResult<T> =
        retrofitInstance.sendRequest("order") { apiService.getOrderDetails(orderId) }
            .toRepoResult(context) { Gson().fromJson(it, type) }

    /**
     * The rate goes into the body as a JSON number next to orderId, and toMessageResult makes the
     * answer a String instead of a parsed model.
     */
    override suspend fun rateOrder(orderId: String, rate: Int): RepoResult<String> {
        val params = JsonObject()
        params.addProperty("orderId", orderId)
        params.addProperty("rate", rate)
        return retrofitInstance.sendRequest("order/rate") { apiService.rateOrder(params) }.toMessageResult(context)
    }

    override suspend fun trackDriver(orderId: String): RepoResult<TrackingModel> =
        retrofitInstance.sendRequest("order/driver-location") { apiService.trackDriver(orderId) }
            .toRepoResult(context) { Gson().fromJson(it, TrackingModel::class.java) }
}
