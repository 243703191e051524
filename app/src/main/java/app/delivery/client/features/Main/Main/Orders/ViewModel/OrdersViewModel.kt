package app.delivery.client.features.Main.Main.Orders.ViewModel

import app.delivery.client.GlobalUsecase.ManageCalenderUsecase
import app.delivery.client.core.Socket.EventRouter.DefaultEventService
import app.delivery.client.core.Socket.EventRouter.RemoveListenersEventUsecase
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.Main.Main.Orders.Usecase.CreatedOrderUsecase
import app.delivery.client.features.Main.Main.Orders.Usecase.OrdersUseCase
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.UseCase.UpdatedOrderUsecase
import javax.inject.Inject

class OrdersViewModel @Inject constructor(
    private val ordersUseCase: OrdersUseCase,
    private val defaultEventService: DefaultEventService,
    private val manageCalenderUsecase: ManageCalenderUsecase,
    private val updatedOrderUsecase: UpdatedOrderUsecase,
    private val createdOrderUsecase: CreatedOrderUsecase,
    private val removeListenersEventUsecase: RemoveListenersEventUsecase
) : BaseViewModel()
