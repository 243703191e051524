package app.delivery.client.GlobalUsecase

import app.delivery.client.Repository.Customer.BusinessCustomerLocalRepo
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.Customer.CustomerRepo
import app.delivery.client.Repository.Customer.IndividualCustomerLocalRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class AccountInfousecase @Inject constructor(
    private val customerRepo: CustomerRepo,
    private val customerLocalRepo: CustomerLocalRepo,
    private val individualCustomerLocalRepo: IndividualCustomerLocalRepo,
    private val businessCustomerLocalRepo: BusinessCustomerLocalRepo
) : BaseUseCase()
