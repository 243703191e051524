/*
 * Places an on-demand order. The cash-on-delivery text is checked first; then the body is built
 * with ondemandOrderParams, extended by addPayment with the payment fields, and sent to the
 * on-demand order repository. The reply becomes a UsecaseResult.
 */
package app.delivery.client.features.Main.NewOrder.NewOrderDetails.Usecase

import app.delivery.client.Model.NewOrderAddressModel
import app.delivery.client.Model.PaymentCardInfoModel
import app.delivery.client.Model.ServiceModel
import app.delivery.client.Model.VehicleTypeModel
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.OndemandOrder.OndemandOrderRepo
import app.delivery.client.core.parents.BaseUseCase
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.core.parents.Result.toUsecaseResult
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.ViewModel.OrderResultModel
import javax.inject.Inject

class CreateOndemandOrderUsecase @Inject constructor(
    private val ondemandOrderRepo: OndemandOrderRepo,
    private val customerLocalRepo: CustomerLocalRepo
) : BaseUseCase() {

    /** Places the order; a cash-on-delivery amount that is not an amount is refused first. */
    suspend fun invoke(
        vehicleTypeId: String, vehicleTypeModel: VehicleTypeModel?, orderDetails: ArrayList<NewOrderAddressModel>?,
        service: ServiceModel?, paymentMethod: String, paymentCardInfo: PaymentCardInfoModel?, paymentProvider: String,
        promoCode: String, isScheduled: Boolean, codAmount: String, refID: String, uid: String
    ): UsecaseResult<OrderResultModel> {
        codAmountError(codAmount)?.let { return UsecaseResult.Error(it) }
        // addPayment writes onto the same JsonObject, so one body carries both the order fields
        // and the payment fields.
        return ondemandOrderRepo.createOrder(
            ondemandOrderParams(vehicleTypeId, vehicleTypeModel, orderDetails, service, promoCode, isScheduled)
                .addPayment(paymentMethod, paymentCardInfo, paymentProvider, codAmount, refID, uid)
        ).toUsecaseResult()
    }
}
