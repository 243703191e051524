/*
 * Asks customerRepo for the payment methods on each call, so the list is always fresh from the
 * server. It converts the repository result to a UsecaseResult. The list inside a success is
 * nullable, so callers must handle null as well as an error.
 */
package app.delivery.client.GlobalUsecase

import app.delivery.client.Model.PaymentMethodModel
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.Customer.CustomerRepo
import app.delivery.client.core.parents.BaseUseCase
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.core.parents.Result.toUsecaseResult
import javax.inject.Inject

class GetPaymentMethodsUsecase @Inject constructor(
    private val customerRepo: CustomerRepo,
    private val customerLocalRepo: CustomerLocalRepo
) : BaseUseCase() {

    /** The customer's ways to pay, as the server has them now. */
    suspend fun execute(): UsecaseResult<List<PaymentMethodModel>?> = customerRepo.getPaymentMethods().toUsecaseResult()
}
