package app.delivery.client.core.di.NetworkModule

import app.delivery.client.Model.HttpBaseResponseModel
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * The server's REST API, relative to ServerSettings.baseUrl.
 */
interface ApiService {

    /** A new access token for {customerId, refreshToken}. */
    @POST("token-exchange")
    suspend fun tokenExchange(@Body params: JsonObject): HttpBaseResponseModel

    /** The signed-in customer's profile: {type, phone, balance, avatar, givenName, familyName | name}. */
    @GET("customer")
    suspend fun getCustomerInfo(): HttpBaseResponseModel

    /** Ends the session of {customerId, refreshToken}. */
    @POST("customer/sign-out")
    suspend fun signOut(@Body params: JsonObject): HttpBaseResponseModel

    /** A new password for the signed-in customer: {customerId, oldPassword, newPassword}. */
    @PUT("customer/password")
    suspend fun changePassword(@Body params: JsonObject): HttpBaseResponseModel
}
