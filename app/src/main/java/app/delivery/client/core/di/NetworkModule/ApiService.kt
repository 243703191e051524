package app.delivery.client.core.di.NetworkModule

import app.delivery.client.Model.HttpBaseResponseModel
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The server's REST API, relative to ServerSettings.baseUrl.
 */
interface ApiService {

    /** A new access token for {customerId, refreshToken}. */
    @POST("token-exchange")
    suspend fun tokenExchange(@Body params: JsonObject): HttpBaseResponseModel
}
