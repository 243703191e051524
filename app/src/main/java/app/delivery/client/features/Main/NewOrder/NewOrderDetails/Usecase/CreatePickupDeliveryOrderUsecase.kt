package app.delivery.client.features.Main.NewOrder.NewOrderDetails.Usecase

import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.PickupDeliveryOrder.PickupDeliveryOrderRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class CreatePickupDeliveryOrderUsecase @Inject constructor(
    private val pickupDeliveryOrderRepo: PickupDeliveryOrderRepo,
    private val customerLocalRepo: CustomerLocalRepo
) : BaseUseCase()
