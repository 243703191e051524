package app.delivery.client.features.Main.Main.Profile.Setting.EditAddress.Usecase

import app.delivery.client.Repository.Customer.BusinessCustomerLocalRepo
import app.delivery.client.Repository.Customer.CustomerRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class EditAddressUsecase @Inject constructor(
    private val businessCustomerLocalRepo: BusinessCustomerLocalRepo,
    private val customerRepo: CustomerRepo
) : BaseUseCase()
