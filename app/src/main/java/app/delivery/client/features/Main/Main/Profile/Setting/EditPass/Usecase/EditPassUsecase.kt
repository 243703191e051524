package app.delivery.client.features.Main.Main.Profile.Setting.EditPass.Usecase

import android.content.Context
import app.delivery.client.R
import app.delivery.client.Repository.Auth.AuthRepo
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.core.Utils.AndroidUtilities
import app.delivery.client.core.exception.ValidationError
import app.delivery.client.core.parents.BaseUseCase
import app.delivery.client.core.parents.Result.OperationError
import app.delivery.client.core.parents.Result.RepoResult
import app.delivery.client.core.parents.Result.UsecaseResult
import javax.inject.Inject

class EditPassUsecase @Inject constructor(
    private val authRepo: AuthRepo,
    private val customerLocalRepo: CustomerLocalRepo,
    private val context: Context
) : BaseUseCase() {

    /**
     * Replaces the customer's password with password once oldPassword is given, password is
     * long enough and repeatPassword matches it; the first field that fails is the error, and
     * the server is not asked. The answer is the server's message.
     */
    suspend fun invoke(oldPassword: String, password: String, repeatPassword: String): UsecaseResult<String> {
        // Checks run in field order and stop at the first failure. An empty old password plus a
        // short new one reports only OldPasswordInvalid.
        if (oldPassword.isEmpty()) return invalid(ValidationError.OldPasswordInvalid, R.string.oldPasswordRequired)
        // The raw length is used, spaces included: "abc12" (5) is refused, "abc123" (6) passes.
        if (password.length < MIN_PASSWORD_LENGTH) return invalid(ValidationError.PasswordInvalid, R.string.passwordTooShort)
        if (repeatPassword != password) return invalid(ValidationError.RepeatPasswordInvalid, R.string.repeatPasswordMismatch)
        // A server error is passed on unchanged, with the server's own message and error type.
        return when (val result = authRepo.changePassword(customerLocalRepo.id, oldPassword, password)) {
            is RepoResult.Success -> UsecaseResult.Success(result.data)
            is RepoResult.Error -> UsecaseResult.Error(result.error)
        }
    }

    /**
     * The message is resolved from resources here, so the view model needs no Context.
     */
    private fun invalid(error: ValidationError, messageId: Int): UsecaseResult<String> =
        UsecaseResult.Error(OperationError(error, AndroidUtilities.getString(context, messageId)))

    private companion object {
        /** Matches the text of R.string.passwordTooShort. */
        const val MIN_PASSWORD_LENGTH = 6
    }
}
