package app.delivery.client.Repository.OndemandOrder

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
}
