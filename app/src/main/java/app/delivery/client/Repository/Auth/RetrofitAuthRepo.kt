/*
 * Implements AuthRepo by copying each call's arguments into a JsonObject body and sending it
 * through retrofitInstance.sendRequest under the endpoint name. Calls whose answer is only the
 * server's message end in toMessageResult. verify instead parses the payload into
 * VerificationDataModel through toRepoResult.
 */
package app.delivery.client.Repository.Auth

import android.content.Context
import app.delivery.client.Model.VerificationDataModel
import app.delivery.client.core.ReqResConnection.RetrofitInstance
import app.delivery.client.core.di.NetworkModule.ApiService
import app.delivery.client.core.parents.Result.RepoResult
import app.delivery.client.core.parents.Result.toMessageResult
import app.delivery.client.core.parents.Result.toRepoResult
import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * AuthRepo over the REST API.
 */
class RetrofitAuthRepo(
    private val retrofitInstance: RetrofitInstance,
    private val apiService: ApiService,
    private val context: Context
) : AuthRepo {

    override suspend fun signIn(phone: String): RepoResult<String> {
        val params = JsonObject()
        params.addProperty("phone", phone)
        // The body is just {"phone": phone}, and the result is the server's message, not a code or
        // token.
        return retrofitInstance.sendRequest("customer/signin") { apiService.signIn(params) }.toMessageResult(context)
    }

    override suspend fun verify(phone: String, code: String): RepoResult<VerificationDataModel> {
        val params = JsonObject()
        params.addProperty("phone", phone)
        params.addProperty("code", code)
        // phone is sent again with the code, so the body names the number the code was sent to.
        return retrofitInstance.sendRequest("customer/verify") { apiService.verify(params) }
            .toRepoResult(context) { Gson().fromJson(it, VerificationDataModel::class.java) }
    }

    override suspend fun signOut(customerId: String?, refreshToken: String?): RepoResult<String> {
        val params = JsonObject()
        // customerId and refreshToken may be null; Gson's addProperty stores a null String as JSON
        // null, so the keys are still sent.
        params.addProperty("customerId", customerId)
        params.addProperty("refreshToken", refreshToken)
        return retrofitInstance.sendRequest("customer/sign-out") { apiService.signOut(params) }.toMessageResult(context)
    }

    override suspend fun changePassword(customerId: String?, oldPassword: String, newPassword: String): RepoResult<String> {
        val params = JsonObject()
        // customerId may be null and then goes as JSON null, as in signOut; both passwords are
        // sent exactly as given.
        params.addProperty("customerId", customerId)
        params.addProperty("oldPassword", oldPassword)
        params.addProperty("newPassword", newPassword)
        return retrofitInstance.sendRequest("customer/password") { apiService.changePassword(params) }.toMessageResult(context)
    }
}
