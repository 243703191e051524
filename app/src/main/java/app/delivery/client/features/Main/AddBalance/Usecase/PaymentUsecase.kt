package app.delivery.client.features.Main.AddBalance.Usecase

import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.Customer.CustomerRepo
import app.delivery.client.core.parents.BaseUseCase
import app.delivery.client.core.parents.Result.RepoResult
import app.delivery.client.core.parents.Result.UsecaseResult
import javax.inject.Inject

class PaymentUsecase @Inject constructor(
    private val customerLocalRepo: CustomerLocalRepo,
    private val customerRepo: CustomerRepo
) : BaseUseCase() {

    /**
     * Tops the wallet up by amount; the answer is whether the payment went through. The balance
     * the server answers is kept on the device.
     */
    suspend fun invoke(amount: Double): UsecaseResult<Boolean> =
        when (val result = customerRepo.addBalance(amount)) {
            is RepoResult.Success -> {
                // The balance is saved only on Success, and before the result is returned. second
                // is the balance and first is whether the payment went through. An Error leaves
                // the stored balance untouched.
                customerLocalRepo.saveBalance(result.data.second)
                UsecaseResult.Success(result.data.first)
            }
            is RepoResult.Error -> UsecaseResult.Error(result.error)
        }
}
