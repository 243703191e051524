package app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.UseCase

import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.Order.OrderRepo
import app.delivery.client.core.Date.QCalendar
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class OrderDetailsUsecase @Inject constructor(
    private val orderRepo: OrderRepo,
    private val customerLocalRepo: CustomerLocalRepo,
    private val qCalendar: QCalendar
) : BaseUseCase()
