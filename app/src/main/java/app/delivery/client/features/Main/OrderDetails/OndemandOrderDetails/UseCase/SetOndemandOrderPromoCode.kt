/*
 * Declares an injectable use case that holds the on-demand order repository, the customer's local
 * repository and a QCalendar, and defines no operations of its own.
 */
package app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.UseCase

import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.OndemandOrder.OndemandOrderRepo
import app.delivery.client.core.Date.QCalendar
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class SetOndemandOrderPromoCode @Inject constructor(
    private val ondemandOrderRepo: OndemandOrderRepo,
    private val customerLocalRepo: CustomerLocalRepo,
    private val qCalendar: QCalendar
) : BaseUseCase()
