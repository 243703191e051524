package app.delivery.client.features.start.ChangeLanguage.Usecase

import app.delivery.client.Repository.App.AppLocalRepo
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.Customer.CustomerRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class ChangeLanguageUsecase @Inject constructor(
    private val appLocalRepo: AppLocalRepo,
    private val customerRepo: CustomerRepo,
    private val customerLocalRepo: CustomerLocalRepo
) : BaseUseCase()
