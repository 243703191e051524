package app.delivery.client.Repository.Order

import app.delivery.client.Model.PriceDetailsModel
import app.delivery.client.Model.TrackingModel
import app.delivery.client.core.parents.Result.RepoResult
import com.google.gson.JsonArray

/**
 * The server's order API, as the use cases see it.
 */
interface OrderRepo {

    /** The lines of the order's receipt. */
    suspend fun getReceipt(orderId: String): RepoResult<ArrayList<PriceDetailsModel>>

    /** A page (from 1) of the customer's orders of both kinds, latest first, as the server gives them. */
    suspend fun getOrders(page: Int, perPage: Int): RepoResult<JsonArray>

    /** One of the customer's orders, read as type. */
    suspend fun <T> getOrderDetails(orderId: String, type: Class<T>): RepoResult<T>

    /** Rates the order with rate stars; the answer is the server's message. */
    suspend fun rateOrder(orderId: String, rate: Int): RepoResult<String>

    /** The order's driver and where it is. */
    suspend fun trackDriver(orderId: String): RepoResult<TrackingModel>
}
