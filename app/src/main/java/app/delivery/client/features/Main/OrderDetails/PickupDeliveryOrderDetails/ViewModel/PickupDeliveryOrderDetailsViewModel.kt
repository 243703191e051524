package app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.ViewModel

import app.delivery.client.core.Socket.EventRouter.DefaultEventService
import app.delivery.client.core.Socket.EventRouter.RemoveListenersEventUsecase
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.UseCase.OrderDetailsUsecase
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.UseCase.UpdatedOrderUsecase
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.Usecase.DownloadShipmentLabelUsecase
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.Usecase.EventsUsecase
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.Usecase.PickupDeliveryOrderConfirmUsecase
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.Usecase.PickupDeliveryOrderDraftUsecase
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.Usecase.PickupDeliveryRepeatOrderUsecase
import javax.inject.Inject

class PickupDeliveryOrderDetailsViewModel @Inject constructor(
    private val orderDetailsUsecase: OrderDetailsUsecase,
    private val defaultEventService: DefaultEventService,
    private val pickupDeliveryRepeatOrderUsecase: PickupDeliveryRepeatOrderUsecase,
    private val updatedOrderUsecase: UpdatedOrderUsecase,
    private val removeListenersEventUsecase: RemoveListenersEventUsecase,
    private val eventsUsecase: EventsUsecase,
    private val pickupDeliveryOrderConfirmUsecase: PickupDeliveryOrderConfirmUsecase,
    private val pickupDeliveryOrderDraftUsecase: PickupDeliveryOrderDraftUsecase,
    private val downloadShipmentLabelUsecase: DownloadShipmentLabelUsecase
) : BaseViewModel()
