package app.delivery.client.features.MainActivity.Usecase

import app.delivery.client.Repository.App.AppLocalRepo
import app.delivery.client.Repository.Auth.AuthLocalRepo
import app.delivery.client.Repository.Auth.AuthRepo
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.core.parents.BaseUseCase
import app.delivery.client.core.parents.Result.RepoResult
import app.delivery.client.core.parents.Result.UsecaseResult
import javax.inject.Inject

/**
 * The session to end is named by the locally kept customer id and refresh token.
 */
class SignOutUsecase @Inject constructor(
    private val authRepo: AuthRepo,
    private val customerLocalRepo: CustomerLocalRepo,
    private val authLocalRepo: AuthLocalRepo,
    private val appLocalRepo: AppLocalRepo
) : BaseUseCase() {

    /**
     * Ends this device's session on the server, then forgets the app's data, as a forced
     * sign-out does; the answer is the server's message. On an error nothing is forgotten.
     */
    suspend fun invoke(): UsecaseResult<String> =
        when (val result = authRepo.signOut(customerLocalRepo.id, authLocalRepo.refreshToken)) {
            is RepoResult.Success -> {
                // Cleared only after the server confirms, so a failed sign-out leaves the device's
                // data as it was.
                appLocalRepo.clear()
                UsecaseResult.Success(result.data)
            }
            is RepoResult.Error -> UsecaseResult.Error(result.error)
        }
}
