package app.delivery.client.features.Main.OrderDetails.Receipt.Usecase

import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.Order.OrderRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class OrderReceiptUsecase @Inject constructor(
    private val customerLocalRepo: CustomerLocalRepo,
    private val orderRepo: OrderRepo
) : BaseUseCase()
