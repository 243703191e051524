package app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.UseCase

import app.delivery.client.Repository.Service.ServiceRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class OndemandRepeatOrderUsecase @Inject constructor(
    private val serviceRepo: ServiceRepo
) : BaseUseCase()
