/*
 * Asks the server to delete the account. Only if that succeeds does it clear the stored customer
 * id and the app's local data before returning the server's data; a failure passes the repository
 * error through unchanged.
 */
package app.delivery.client.features.Main.Main.Profile.Setting.Usecase

import app.delivery.client.core.parents.Result.RepoResult
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.Repository.App.AppLocalRepo
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.Customer.CustomerRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class DeleteAccountUsecase @Inject constructor(
    private val customerRepo: CustomerRepo,
    private val customerLocalRepo: CustomerLocalRepo,
    private val appLocalRepo: AppLocalRepo
) : BaseUseCase() {

    /** Deletes the account at the server, then forgets the customer and the app's data here. */
    suspend fun invoke(): UsecaseResult<String> = when (val result = customerRepo.deleteAccount()) {
        is RepoResult.Success -> {
            // Local state is cleared only after the server confirms, so a failed delete leaves the
            // stored id and data in place.
            customerLocalRepo.id = null
            appLocalRepo.clear()
            UsecaseResult.Success(result.data)
        }
        is RepoResult.Error -> UsecaseResult.Error(result.error)
    }
}
