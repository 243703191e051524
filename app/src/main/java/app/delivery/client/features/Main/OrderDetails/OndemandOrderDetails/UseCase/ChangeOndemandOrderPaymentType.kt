/*
 * Builds a JSON body with the order id, payment method and card id, and asks the on-demand
 * repository to change the order's payment type. toUsecaseResult converts the reply, and only Unit
 * comes back on success.
 */
package app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.UseCase

import app.delivery.client.Model.PaymentCardInfoModel
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.OndemandOrder.OndemandOrderRepo
import app.delivery.client.core.Date.QCalendar
import app.delivery.client.core.parents.BaseUseCase
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.core.parents.Result.toUsecaseResult
import com.google.gson.JsonObject
import javax.inject.Inject

class ChangeOndemandOrderPaymentType @Inject constructor(
    private val customerLocalRepo: CustomerLocalRepo,
    private val ondemandOrderRepo: OndemandOrderRepo,
    private val qCalendar: QCalendar
) : BaseUseCase() {

    /** Pays the placed order orderId another way: "Cash", "Wallet" or "Card" (with card). */
    suspend fun invoke(orderId: String, paymentMethod: String, card: PaymentCardInfoModel?): UsecaseResult<Unit> =
        ondemandOrderRepo.changePaymentType(JsonObject().apply {
            addProperty("orderId", orderId)
            addProperty("paymentMethod", paymentMethod)
            // Without a card, as for "Cash" or "Wallet", cardId is sent as an empty string rather
            // than left out, so the body always has all three keys.
            addProperty("cardId", card?.id ?: "")
        }).toUsecaseResult()
}
