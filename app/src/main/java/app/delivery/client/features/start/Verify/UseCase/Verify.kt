/*
 * Finishes phone sign-in. Verify sends the entered code with the phone that
 * IndividualSignInUsecase stored, so that sign-in must have succeeded first. On success it saves
 * both tokens and the customer id, and a non-null customer id is what CheckCustomerLoginUsecase
 * and ChangeLanguageUsecase take as signed in.
 */
package app.delivery.client.features.start.Verify.UseCase

import app.delivery.client.Repository.Auth.AuthLocalRepo
import app.delivery.client.Repository.Auth.AuthRepo
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.core.parents.BaseUseCase
import app.delivery.client.core.parents.Result.RepoResult
import app.delivery.client.core.parents.Result.UsecaseResult
import javax.inject.Inject

/**
 * Reads from and writes to the local customer and auth stores around one remote call.
 */
class Verify @Inject constructor(
    private val authRepo: AuthRepo,
    private val customerLocalRepo: CustomerLocalRepo,
    private val authLocalRepo: AuthLocalRepo
) : BaseUseCase() {

    /**
     * Opens a session with the code sent to the stored phone and keeps it on the device; the
     * answer is the customer's id.
     */
    suspend fun invoke(code: String): UsecaseResult<String> =
        when (val result = authRepo.verify(customerLocalRepo.phone, code)) {
            is RepoResult.Success -> {
                // Tokens are saved before the id, so by the time the id marks the customer as
                // signed in, both tokens are already stored.
                authLocalRepo.saveAccessToken(result.data.accessToken)
                // On an error nothing is written, so a failed code leaves the device signed out as
                // before.
                authLocalRepo.saveRefreshToken(result.data.refreshToken)
                // Setting this makes CheckCustomerLoginUsecase return true on the next splash.
                customerLocalRepo.id = result.data.customerId
                // The same id that was stored is returned, so the caller needs no second read of
                // the store.
                UsecaseResult.Success(result.data.customerId)
            }
            is RepoResult.Error -> UsecaseResult.Error(result.error)
        }
}
