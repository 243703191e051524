package app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.OndemandOrderCancelReason.Usecase

import app.delivery.client.Repository.OndemandOrder.OndemandOrderRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class OndemandOrderCancelReasonUsecase @Inject constructor(
    private val ondemandOrderRepo: OndemandOrderRepo
) : BaseUseCase()
