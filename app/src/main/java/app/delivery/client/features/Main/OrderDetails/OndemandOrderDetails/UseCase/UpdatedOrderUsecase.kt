package app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.UseCase

import app.delivery.client.core.Socket.EventRouter.OrderController
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class UpdatedOrderUsecase @Inject constructor(
    private val orderController: OrderController
) : BaseUseCase()
