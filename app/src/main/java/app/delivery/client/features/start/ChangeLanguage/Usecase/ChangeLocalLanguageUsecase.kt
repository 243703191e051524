package app.delivery.client.features.start.ChangeLanguage.Usecase

import app.delivery.client.Repository.App.AppLocalRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class ChangeLocalLanguageUsecase @Inject constructor(
    private val appLocalRepo: AppLocalRepo
) : BaseUseCase()
