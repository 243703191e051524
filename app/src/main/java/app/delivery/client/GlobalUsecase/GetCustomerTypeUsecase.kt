package app.delivery.client.GlobalUsecase

import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

/**
 * Set when AccountInfousecase succeeds; compare with CustomerInfoModel's constants, not copied
 * literals.
 */
class GetCustomerTypeUsecase @Inject constructor(
    private val customerLocalRepo: CustomerLocalRepo
) : BaseUseCase() {

    /** CustomerInfoModel.INDIVIDUAL or BUSINESS; null before it is known. */
    fun invoke(): String? = customerLocalRepo.type
}
