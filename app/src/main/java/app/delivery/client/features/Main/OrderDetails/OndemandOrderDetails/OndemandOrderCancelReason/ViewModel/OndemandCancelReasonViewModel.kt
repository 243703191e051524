package app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.OndemandOrderCancelReason.ViewModel

import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.OndemandOrderCancelReason.Usecase.OndemandOrderCancelReasonUsecase
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.OndemandOrderCancelReason.Usecase.SendOndemandOrderCancelReasonUsecase
import javax.inject.Inject

class OndemandCancelReasonViewModel @Inject constructor(
    private val ondemandOrderCancelReasonUsecase: OndemandOrderCancelReasonUsecase,
    private val sendOndemandOrderCancelReasonUsecase: SendOndemandOrderCancelReasonUsecase
) : BaseViewModel()
