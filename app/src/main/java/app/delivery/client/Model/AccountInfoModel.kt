package app.delivery.client.Model

import com.google.gson.annotations.SerializedName

/**
 * The customer's account as the server reports it: the wallet balance and the balance a
 * scheduled order needs.
 */
data class AccountInfoModel(
    @SerializedName("balance")
    val balance: Double,

    @SerializedName("minimumBalance")
    val minimumBalance: Double
)
