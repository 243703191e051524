package app.delivery.client.GlobalUsecase

import app.delivery.client.Repository.Customer.BusinessCustomerLocalRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

/**
 * Only business profiles write this address; an individual's fetch leaves it unchanged.
 */
class GetCustomerAddressUsecase @Inject constructor(
    private val businessCustomerLocalRepo: BusinessCustomerLocalRepo
) : BaseUseCase() {

    /** The business customer's address as kept on the device. */
    fun invoke(): String = businessCustomerLocalRepo.address
}
