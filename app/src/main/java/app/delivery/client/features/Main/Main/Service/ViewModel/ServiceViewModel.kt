package app.delivery.client.features.Main.Main.Service.ViewModel

import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.Main.Main.Service.Usecase.RestartServiceListUsecase
import app.delivery.client.features.Main.Main.Service.Usecase.ServiceUsecase
import javax.inject.Inject

class ServiceViewModel @Inject constructor(
    private val serviceUsecase: ServiceUsecase,
    private val restartServiceListUsecase: RestartServiceListUsecase
) : BaseViewModel()
