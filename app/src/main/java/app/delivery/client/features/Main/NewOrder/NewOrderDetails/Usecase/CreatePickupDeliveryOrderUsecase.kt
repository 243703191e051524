/*
 * Places a pickup-delivery order. The cash-on-delivery text is checked first; then the body from
 * orderParams gets the payment fields, a note and the scheduled flag, and is sent to the
 * pickup-delivery repository. The reply becomes a UsecaseResult.
 */
package app.delivery.client.features.Main.NewOrder.NewOrderDetails.Usecase

import app.delivery.client.Model.NewOrderAddressModel
import app.delivery.client.Model.PaymentCardInfoModel
import app.delivery.client.Model.ServiceModel
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.PickupDeliveryOrder.PickupDeliveryOrderRepo
import app.delivery.client.core.parents.BaseUseCase
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.core.parents.Result.toUsecaseResult
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.ViewModel.OrderResultModel
import javax.inject.Inject

class CreatePickupDeliveryOrderUsecase @Inject constructor(
    private val pickupDeliveryOrderRepo: PickupDeliveryOrderRepo,
    private val customerLocalRepo: CustomerLocalRepo
) : BaseUseCase() {

    /** Places the order; a cash-on-delivery amount that is not an amount is refused first. */
    suspend fun invoke(
        orderDetails: ArrayList<NewOrderAddressModel>?, service: ServiceModel?, paymentMethod: String,
        paymentCardInfo: PaymentCardInfoModel?, paymentProvider: String, codAmount: String, refID: String,
        note: String, isScheduled: Boolean, uid: String
    ): UsecaseResult<OrderResultModel> {
        codAmountError(codAmount)?.let { return UsecaseResult.Error(it) }
        return pickupDeliveryOrderRepo.createOrder(
            orderParams(orderDetails, service)
                .addPayment(paymentMethod, paymentCardInfo, paymentProvider, codAmount, refID, uid)
                .apply {
                    // Added here because orderParams carries neither a note nor a scheduled flag.
                    addProperty("note", note)
                    // ScheduleFragment passes true here.
                    addProperty("isScheduled", isScheduled)
                }
        ).toUsecaseResult()
    }
}
