package app.delivery.client.features.Main.Main.Profile.Transaction.Usecase

import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.Customer.CustomerRepo
import app.delivery.client.core.Date.QCalendar
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class TransactionListUsecase @Inject constructor(
    private val customerRepo: CustomerRepo,
    private val customerLocalRepo: CustomerLocalRepo,
    private val qCalendar: QCalendar
) : BaseUseCase()
