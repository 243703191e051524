package app.delivery.client.GlobalUsecase

import app.delivery.client.Repository.Customer.BusinessCustomerLocalRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class GetCustomerAddressUsecase @Inject constructor(
    private val businessCustomerLocalRepo: BusinessCustomerLocalRepo
) : BaseUseCase()
