package app.delivery.client.features.Main.Main.Service.Usecase

import app.delivery.client.Model.ServiceModel
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.Service.ServiceRepo
import app.delivery.client.core.parents.BaseUseCase
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.core.parents.Result.toUsecaseResult
import javax.inject.Inject

/**
 * Wraps the service repository's answers as UsecaseResult, so view models branch on Success or
 * Error only.
 */
class ServiceUsecase @Inject constructor(
    private val serviceRepo: ServiceRepo,
    private val customerLocalRepo: CustomerLocalRepo
) : BaseUseCase() {

    /** The services the customer may order from now. */
    suspend fun invoke(): UsecaseResult<ArrayList<ServiceModel>> = serviceRepo.getServices().toUsecaseResult()

    /** The service with the options the customer may choose now. */
    suspend fun invoke(id: String): UsecaseResult<ServiceModel> = serviceRepo.getServiceWithWhiteList(id).toUsecaseResult()
}
