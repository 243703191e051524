/*
 * Prices an on-demand order. ondemandOrderParams builds the request body from the shared order
 * fields plus the vehicle type, its selected options, the promo code and the scheduled flag. The
 * body goes to the on-demand order repository, and its reply becomes a UsecaseResult.
 */
package app.delivery.client.features.Main.NewOrder.NewOrderDetails.Usecase

import app.delivery.client.Model.NewOrderAddressModel
import app.delivery.client.Model.ServiceModel
import app.delivery.client.Model.VehicleTypeModel
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.OndemandOrder.OndemandOrderRepo
import app.delivery.client.core.parents.BaseUseCase
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.core.parents.Result.toUsecaseResult
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.ViewModel.OrderPriceWrapper
import javax.inject.Inject

/**
 * A null address list or service still builds a body: orderParams sends an empty address list and
 * an empty serviceId.
 */
class CalculateOndemandOrderPriceUsecase @Inject constructor(
    private val ondemandOrderRepo: OndemandOrderRepo,
    private val customerLocalRepo: CustomerLocalRepo
) : BaseUseCase() {

    /** The order's price, its promo code applied; an invalid promo code is refused. */
    suspend fun invoke(
        vehicleTypeId: String, vehicleTypeModel: VehicleTypeModel?, orderDetails: ArrayList<NewOrderAddressModel>?,
        service: ServiceModel?, promoCode: String, isScheduled: Boolean
    ): UsecaseResult<OrderPriceWrapper> =
        ondemandOrderRepo.calculatePrice(
            ondemandOrderParams(vehicleTypeId, vehicleTypeModel, orderDetails, service, promoCode, isScheduled)
        ).toUsecaseResult()
}
