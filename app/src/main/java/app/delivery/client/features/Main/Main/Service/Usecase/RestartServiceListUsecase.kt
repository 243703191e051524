package app.delivery.client.features.Main.Main.Service.Usecase

import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

/**
 * Use case with no dependencies, built by injection for the service view model.
 */
class RestartServiceListUsecase @Inject constructor() : BaseUseCase()
