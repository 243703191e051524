/*
 * Receives an OrderLocalRepo through injection and keeps it private; it declares no methods.
 */
package app.delivery.client.GlobalUsecase

import app.delivery.client.Repository.Order.OrderLocalRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class ManageCalenderUsecase @Inject constructor(
    private val orderLocalRepo: OrderLocalRepo
) : BaseUseCase()
