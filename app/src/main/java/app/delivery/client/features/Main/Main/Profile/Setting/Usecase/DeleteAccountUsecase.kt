package app.delivery.client.features.Main.Main.Profile.Setting.Usecase

import app.delivery.client.Repository.App.AppLocalRepo
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.Customer.CustomerRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class DeleteAccountUsecase @Inject constructor(
    private val customerRepo: CustomerRepo,
    private val customerLocalRepo: CustomerLocalRepo,
    private val appLocalRepo: AppLocalRepo
) : BaseUseCase()
