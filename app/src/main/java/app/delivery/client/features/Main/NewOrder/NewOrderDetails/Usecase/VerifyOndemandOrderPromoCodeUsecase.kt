/*
 * Checks a promo code by asking the on-demand order repository for the order's price, with the
 * code among the request's parameters. A success becomes the code together with the returned
 * price, and a repository error is passed on unchanged as a use-case error.
 */
package app.delivery.client.features.Main.NewOrder.NewOrderDetails.Usecase

import app.delivery.client.Model.NewOrderAddressModel
import app.delivery.client.Model.ServiceModel
import app.delivery.client.Model.VehicleTypeModel
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.OndemandOrder.OndemandOrderRepo
import app.delivery.client.core.parents.BaseUseCase
import app.delivery.client.core.parents.Result.RepoResult
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.ViewModel.PromoCodeVerifyModel
import javax.inject.Inject

/**
 * A null promo code comes back as an empty string in a successful result, so the result always
 * holds a non-null code.
 */
class VerifyOndemandOrderPromoCodeUsecase @Inject constructor(
    private val ondemandOrderRepo: OndemandOrderRepo,
    private val customerLocalRepo: CustomerLocalRepo
) : BaseUseCase() {

    /** The promo code, if the server takes it for this order, with the order's price after it. */
    suspend fun invoke(
        vehicleTypeId: String, vehicleTypeModel: VehicleTypeModel?, orderDetails: ArrayList<NewOrderAddressModel>?,
        service: ServiceModel?, promoCode: String?, isScheduled: Boolean
    ): UsecaseResult<PromoCodeVerifyModel> =
        when (val result = ondemandOrderRepo.calculatePrice(
            ondemandOrderParams(vehicleTypeId, vehicleTypeModel, orderDetails, service, promoCode, isScheduled)
        )) {
            is RepoResult.Success -> UsecaseResult.Success(PromoCodeVerifyModel(promoCode ?: "", result.data.price))
            is RepoResult.Error -> UsecaseResult.Error(result.error)
        }
}
