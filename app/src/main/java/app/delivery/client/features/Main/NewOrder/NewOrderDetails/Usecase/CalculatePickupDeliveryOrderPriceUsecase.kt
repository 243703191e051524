/*
 * Prices a pickup-delivery order. orderParams builds the body from the service, its selected
 * options and input values, and the addresses in order; the pickup-delivery repository's price
 * reply becomes a UsecaseResult.
 */
package app.delivery.client.features.Main.NewOrder.NewOrderDetails.Usecase

import app.delivery.client.Model.NewOrderAddressModel
import app.delivery.client.Model.ServiceModel
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.PickupDeliveryOrder.PickupDeliveryOrderRepo
import app.delivery.client.core.parents.BaseUseCase
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.core.parents.Result.toUsecaseResult
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.ViewModel.OrderPriceWrapper
import javax.inject.Inject

/**
 * Unlike the on-demand price, no vehicle type, promo code or scheduled flag goes into this body.
 */
class CalculatePickupDeliveryOrderPriceUsecase @Inject constructor(
    private val pickupDeliveryOrderRepo: PickupDeliveryOrderRepo,
    private val customerLocalRepo: CustomerLocalRepo
) : BaseUseCase() {

    /** The price of the order: its pickup and delivery addresses with the service's options. */
    suspend fun invoke(orderDetails: ArrayList<NewOrderAddressModel>?, service: ServiceModel?): UsecaseResult<OrderPriceWrapper> =
        pickupDeliveryOrderRepo.calculatePrice(orderParams(orderDetails, service)).toUsecaseResult()
}
