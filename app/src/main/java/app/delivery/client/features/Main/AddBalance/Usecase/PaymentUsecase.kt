package app.delivery.client.features.Main.AddBalance.Usecase

import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.Customer.CustomerRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class PaymentUsecase @Inject constructor(
    private val customerLocalRepo: CustomerLocalRepo,
    private val customerRepo: CustomerRepo
) : BaseUseCase()
