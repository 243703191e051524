/*
 * Asks the server to send a code to a phone number and, on success, stores that number locally.
 * Verify later reads it back to check the code.
 */
package app.delivery.client.features.start.SIgnIn.IndividualSignIn.UseCase

import app.delivery.client.Repository.Auth.AuthRepo
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.core.parents.BaseUseCase
import app.delivery.client.core.parents.Result.RepoResult
import app.delivery.client.core.parents.Result.UsecaseResult
import javax.inject.Inject

/**
 * Takes both the remote auth repository and the local customer store.
 */
class IndividualSignInUsecase @Inject constructor(
    private val authRepo: AuthRepo,
    private val customerLocalRepo: CustomerLocalRepo
) : BaseUseCase() {

    /** Has the server send a code to phone, and keeps the phone for verifying it. */
    suspend fun invoke(phone: String): UsecaseResult<String> =
        when (val result = authRepo.signIn(phone)) {
            is RepoResult.Success -> {
                // Stored only after the server accepts the number, so Verify, which reads
                // customerLocalRepo.phone, checks the code against the number it was sent to; on
                // an error the earlier stored phone stays.
                customerLocalRepo.phone = phone
                // The success value is the phone exactly as passed in.
                UsecaseResult.Success(phone)
            }
            is RepoResult.Error -> UsecaseResult.Error(result.error)
        }
}
