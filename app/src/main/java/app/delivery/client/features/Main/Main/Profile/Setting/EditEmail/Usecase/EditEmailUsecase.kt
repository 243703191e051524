/*
 * Checks and saves a new e-mail address. The trimmed input must match Android's e-mail pattern
 * before it goes to the server, and the copy in CustomerLocalRepo changes only when the server
 * reports success.
 */
package app.delivery.client.features.Main.Main.Profile.Setting.EditEmail.Usecase

import android.util.Patterns
import app.delivery.client.core.parents.Result.OperationError
import app.delivery.client.core.parents.Result.RepoResult
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.core.parents.Result.toUsecaseResult
import app.delivery.client.core.exception.ValidationError
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.Customer.CustomerRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class EditEmailUsecase @Inject constructor(
    private val customerLocalRepo: CustomerLocalRepo,
    private val customerRepo: CustomerRepo
) : BaseUseCase() {

    /** A new e-mail address, at the server and on the device; a malformed one is refused here (EmailInvalid). */
    suspend fun invoke(email: String): UsecaseResult<String> {
        val value = email.trim()
        if (!Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
            // The message is empty because the dialog shows its own invalid-email text for
            // validation errors.
            return UsecaseResult.Error(OperationError(ValidationError.EmailInvalid, ""))
        }
        val result = customerRepo.editEmail(value)
        if (result is RepoResult.Success) customerLocalRepo.email = value
        return result.toUsecaseResult()
    }
}
