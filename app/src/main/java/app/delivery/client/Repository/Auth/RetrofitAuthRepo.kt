package app.delivery.client.Repository.Auth

import android.content.Context
import app.delivery.client.Repository.operationError
import app.delivery.client.core.ReqResConnection.RetrofitInstance
import app.delivery.client.core.di.NetworkModule.ApiService
import app.delivery.client.core.parents.Result.HttpResult
import app.delivery.client.core.parents.Result.RepoResult
import com.google.gson.JsonObject

/**
 * AuthRepo over the REST API.
 */
class RetrofitAuthRepo(
    private val retrofitInstance: RetrofitInstance,
    private val apiService: ApiService,
    private val context: Context
) : AuthRepo {

    override suspend fun signOut(customerId: String?, refreshToken: String?): RepoResult<String> {
        val params = JsonObject()
        params.addProperty("customerId", customerId)
        params.addProperty("refreshToken", refreshToken)
        return when (val result = retrofitInstance.sendRequest("customer/sign-out") { apiService.signOut(params) }) {
            is HttpResult.Success -> RepoResult.Success(result.message)
            else -> RepoResult.Error(operationError(context, result))
        }
    }

    override suspend fun changePassword(customerId: String?, oldPassword: String, newPassword: String): RepoResult<String> {
        val params = JsonObject()
        params.addProperty("customerId", customerId)
        params.addProperty("oldPassword", oldPassword)
        params.addProperty("newPassword", newPassword)
        return when (val result = retrofitInstance.sendRequest("customer/password") { apiService.changePassword(params) }) {
            is HttpResult.Success -> RepoResult.Success(result.message)
            else -> RepoResult.Error(operationError(context, result))
        }
    }
}
