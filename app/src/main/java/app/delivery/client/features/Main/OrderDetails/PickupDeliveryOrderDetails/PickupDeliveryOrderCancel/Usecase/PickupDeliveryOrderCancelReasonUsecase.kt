package app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.PickupDeliveryOrderCancel.Usecase

import app.delivery.client.Repository.PickupDeliveryOrder.PickupDeliveryOrderRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class PickupDeliveryOrderCancelReasonUsecase @Inject constructor(
    private val pickupDeliveryOrderRepo: PickupDeliveryOrderRepo
) : BaseUseCase()
