package app.delivery.client.features.Main.Main.Service.Usecase

import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.Service.ServiceRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class ServiceUsecase @Inject constructor(
    private val serviceRepo: ServiceRepo,
    private val customerLocalRepo: CustomerLocalRepo
) : BaseUseCase()
