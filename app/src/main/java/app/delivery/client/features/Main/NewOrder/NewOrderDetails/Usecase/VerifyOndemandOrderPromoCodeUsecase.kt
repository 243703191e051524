package app.delivery.client.features.Main.NewOrder.NewOrderDetails.Usecase

import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.OndemandOrder.OndemandOrderRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class VerifyOndemandOrderPromoCodeUsecase @Inject constructor(
    private val ondemandOrderRepo: OndemandOrderRepo,
    private val customerLocalRepo: CustomerLocalRepo
) : BaseUseCase()
