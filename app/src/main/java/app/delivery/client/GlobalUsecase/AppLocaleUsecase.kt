package app.delivery.client.GlobalUsecase

import app.delivery.client.Repository.App.AppLocalRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class AppLocaleUsecase @Inject constructor(
    private val appLocalRepo: AppLocalRepo
) : BaseUseCase()
