/*
 * Gson-mapped verification result carrying an access token, a refresh token and a customer id.
 */
package app.delivery.client.Model

import com.google.gson.annotations.SerializedName

data class VerificationDataModel(
    @SerializedName("accessToken")
    val accessToken: String,

    @SerializedName("refreshToken")
    val refreshToken: String,

    @SerializedName("customerId")
    val customerId: String
)
