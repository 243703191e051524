package app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.PickupDeliveryOrderCancel.ViewModel

import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.PickupDeliveryOrderCancel.Usecase.CancelPickupDeliveryOrderUsecase
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.PickupDeliveryOrderCancel.Usecase.PickupDeliveryOrderCancelReasonUsecase
import javax.inject.Inject

class PickupDeliveryOrderCancelViewModel @Inject constructor(
    private val pickupDeliveryOrderCancelReasonUsecase: PickupDeliveryOrderCancelReasonUsecase,
    private val cancelPickupDeliveryOrderUsecase: CancelPickupDeliveryOrderUsecase
) : BaseViewModel()
