/*
 * Splash-screen use case that holds the local app repository.
 */
package app.delivery.client.features.start.Splash.UseCase

import app.delivery.client.Repository.App.AppLocalRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

/**
 * Declares no operations, so the repository is not read here.
 */
class CheckPowerByOnroUsecase @Inject constructor(
    private val appLocalRepo: AppLocalRepo
) : BaseUseCase()
