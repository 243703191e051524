/*
 * Exposes its CustomerLocalRepo through the public repository field and adds no methods of its
 * own.
 */
package app.delivery.client.GlobalUsecase

import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class GetCustomerMinimumBalanceUsecase @Inject constructor(
    val repository: CustomerLocalRepo
) : BaseUseCase()
