/*
 * Reads the e-mail that AccountInfousecase last stored, which is "" when the customer has none.
 */
package app.delivery.client.GlobalUsecase

import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class GetCustomerEmail @Inject constructor(
    private val customerLocalRepo: CustomerLocalRepo
) : BaseUseCase() {

    fun invoke(): String = customerLocalRepo.email
}
