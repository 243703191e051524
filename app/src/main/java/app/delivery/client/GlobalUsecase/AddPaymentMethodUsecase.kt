package app.delivery.client.GlobalUsecase

import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.Customer.CustomerRepo
import app.delivery.client.core.parents.BaseUseCase
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.core.parents.Result.toUsecaseResult
import javax.inject.Inject

/**
 * The secret comes from the server on each call and is not stored by this class.
 */
class AddPaymentMethodUsecase @Inject constructor(
    private val customerLocalRepo: CustomerLocalRepo,
    private val customerRepo: CustomerRepo
) : BaseUseCase() {

    /** Starts saving a card with the payment gateway; the client secret the card is confirmed with. */
    suspend fun execute(): UsecaseResult<String> = customerRepo.addPaymentMethod().toUsecaseResult()
}
