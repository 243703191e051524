package app.delivery.client.features.Main.Main.Profile.Setting.EditName.Usecase

import app.delivery.client.Repository.Customer.BusinessCustomerLocalRepo
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.Customer.CustomerRepo
import app.delivery.client.Repository.Customer.IndividualCustomerLocalRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class EditNameUsecase @Inject constructor(
    private val individualCustomerLocalRepo: IndividualCustomerLocalRepo,
    private val customerRepo: CustomerRepo,
    private val customerLocalRepo: CustomerLocalRepo,
    private val businessCustomerLocalRepo: BusinessCustomerLocalRepo
) : BaseUseCase()
