package app.delivery.client.Repository.OndemandOrder

import app.delivery.client.Model.CancelReasonModel
import app.delivery.client.core.parents.Result.RepoResult
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.ViewModel.OrderPriceWrapper
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.ViewModel.OrderResultModel
import com.google.gson.JsonObject

/**
 * The server's on-demand order API, as the use cases see it.
 */
interface OndemandOrderRepo {

    /** The price of the order params describe, its promo code applied. */
    suspend fun calculatePrice(params: JsonObject): RepoResult<OrderPriceWrapper>

    /** Places the order params describe. */
    suspend fun createOrder(params: JsonObject): RepoResult<OrderResultModel>

    /** Pays a placed order another way: {orderId, paymentMethod, cardId}. */
    suspend fun changePaymentType(params: JsonObject): RepoResult<Unit>

    /** The reasons an on-demand order may be cancelled for. */
    suspend fun getCancelReasons(): RepoResult<ArrayList<CancelReasonModel>>

    /** Cancels the order for the reason reasonId (reason: the customer's own words); the server's message. */
    suspend fun cancelOrder(orderId: String, reasonId: String, reason: String): RepoResult<String>
}
