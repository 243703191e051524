package app.delivery.client.Repository.Order

import app.delivery.client.Model.PriceDetailsModel
import app.delivery.client.core.parents.Result.RepoResult

/**
 * The server's order API, as the use cases see it.
 */
interface OrderRepo {

    /** The lines of the order's receipt. */
    suspend fun getReceipt(orderId: String): RepoResult<ArrayList<PriceDetailsModel>>

    /** Rates the order with rate stars; the answer is the server's message. */
    suspend fun rateOrder(orderId: String, rate: Int): RepoResult<String>
}
