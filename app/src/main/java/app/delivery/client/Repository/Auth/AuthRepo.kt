package app.delivery.client.Repository.Auth

import app.delivery.client.Model.VerificationDataModel
import app.delivery.client.core.parents.Result.RepoResult

/**
 * The server's Auth API, as the use cases see it.
 */
interface AuthRepo {

    /** Sends a verification code to phone; the answer is the server's message. */
    suspend fun signIn(phone: String): RepoResult<String>

    /** Opens a session for phone with the code it received. */
    suspend fun verify(phone: String, code: String): RepoResult<VerificationDataModel>

    /** Ends the session the refresh token belongs to; the answer is the server's message. */
    suspend fun signOut(customerId: String?, refreshToken: String?): RepoResult<String>

    /** Replaces the signed-in customer's password; the answer is the server's message. */
    suspend fun changePassword(customerId: String?, oldPassword: String, newPassword: String): RepoResult<String>
}
