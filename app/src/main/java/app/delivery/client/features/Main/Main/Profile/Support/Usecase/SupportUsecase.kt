/*
 * Use case behind the support screen's view model, built by injection with the app repository and
 * the app's local repository.
 */
package app.delivery.client.features.Main.Main.Profile.Support.Usecase

import app.delivery.client.Repository.App.AppLocalRepo
import app.delivery.client.Repository.App.AppRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class SupportUsecase @Inject constructor(
    private val appRepo: AppRepo,
    private val appLocalRepo: AppLocalRepo
) : BaseUseCase()
