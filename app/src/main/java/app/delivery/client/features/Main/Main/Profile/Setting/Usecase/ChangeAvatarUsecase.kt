package app.delivery.client.features.Main.Main.Profile.Setting.Usecase

import app.delivery.client.Repository.Customer.CustomerRepo
import app.delivery.client.Repository.Customer.IndividualCustomerLocalRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class ChangeAvatarUsecase @Inject constructor(
    private val individualCustomerLocalRepo: IndividualCustomerLocalRepo,
    private val customerRepo: CustomerRepo
) : BaseUseCase()
