/*
 * Asks the server to change how a placed pickup-delivery order is paid, sending the order id, the
 * new method and the card id together in one JSON body built here.
 */
package app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.Usecase

import app.delivery.client.Model.PaymentCardInfoModel
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.PickupDeliveryOrder.PickupDeliveryOrderRepo
import app.delivery.client.core.Date.QCalendar
import app.delivery.client.core.parents.BaseUseCase
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.core.parents.Result.toUsecaseResult
import com.google.gson.JsonObject
import javax.inject.Inject

class ChangePickupDeliveryOrderPaymentType @Inject constructor(
    private val customerLocalRepo: CustomerLocalRepo,
    private val pickupDeliveryOrderRepo: PickupDeliveryOrderRepo,
    private val qCalendar: QCalendar
) : BaseUseCase() {

    /** Pays the placed order orderId another way: "Cash", "Wallet" or "Card" (with card). */
    suspend fun invoke(orderId: String, paymentMethod: String, card: PaymentCardInfoModel?): UsecaseResult<Unit> =
        pickupDeliveryOrderRepo.changePaymentType(JsonObject().apply {
            addProperty("orderId", orderId)
            addProperty("paymentMethod", paymentMethod)
            // Without a card the key is still sent, with "" as its value, so the body always
            // carries all three properties.
            addProperty("cardId", card?.id ?: "")
        }).toUsecaseResult()
}
