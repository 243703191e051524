package app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.ViewModel

import app.delivery.client.GlobalUsecase.ManageCalenderUsecase
import app.delivery.client.core.Socket.EventRouter.DefaultEventService
import app.delivery.client.core.Socket.EventRouter.RemoveListenersEventUsecase
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.UseCase.CancelOndemandOrderUsecase
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.UseCase.OndemandRepeatOrderUsecase
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.UseCase.OptimizeDropoffsUsecase
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.UseCase.OrderDetailsUsecase
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.UseCase.SetOndemandOrderPromoCode
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.UseCase.TrackOrderDriver
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.UseCase.UpdatedOrderUsecase
import javax.inject.Inject

class OndemandOrderDetailsViewModel @Inject constructor(
    private val orderDetailsUsecase: OrderDetailsUsecase,
    private val defaultEventService: DefaultEventService,
    private val trackOrderDriver: TrackOrderDriver,
    private val optimizeDropoffsUsecase: OptimizeDropoffsUsecase,
    private val cancelOndemandOrderUsecase: CancelOndemandOrderUsecase,
    private val setOndemandOrderPromoCode: SetOndemandOrderPromoCode,
    private val ondemandRepeatOrderUsecase: OndemandRepeatOrderUsecase,
    private val updatedOrderUsecase: UpdatedOrderUsecase,
    private val manageCalenderUsecase: ManageCalenderUsecase,
    private val removeListenersEventUsecase: RemoveListenersEventUsecase
) : BaseViewModel()
