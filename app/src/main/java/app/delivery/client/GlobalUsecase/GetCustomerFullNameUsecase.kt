package app.delivery.client.GlobalUsecase

import app.delivery.client.Repository.Customer.BusinessCustomerLocalRepo
import app.delivery.client.Repository.Customer.IndividualCustomerLocalRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class GetCustomerFullNameUsecase @Inject constructor(
    private val individualCustomerLocalRepo: IndividualCustomerLocalRepo,
    private val businessCustomerLocalRepo: BusinessCustomerLocalRepo
) : BaseUseCase()
