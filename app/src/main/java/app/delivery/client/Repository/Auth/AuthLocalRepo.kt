/*
 * Reads and writes the customer's access and refresh tokens under two fixed keys in UserConfig.
 */
package app.delivery.client.Repository.Auth

import app.delivery.client.Repository.UserConfig

/**
 * The signed-in customer's tokens.
 */
class AuthLocalRepo(private val userConfig: UserConfig) {

    /** The access token, "" when signed out. */
    val accessToken: String
        get() = userConfig.getString(ACCESS_TOKEN) ?: ""

    /**
     * Null when no refresh token was ever saved, unlike accessToken, which falls back to "".
     */
    val refreshToken: String?
        get() = userConfig.getString(REFRESH_TOKEN)

    fun saveAccessToken(accessToken: String) = userConfig.putString(ACCESS_TOKEN, accessToken)

    fun saveRefreshToken(refreshToken: String) = userConfig.putString(REFRESH_TOKEN, refreshToken)

    /**
     * These keys carry no "app." prefix.
     */
    private companion object {
        const val ACCESS_TOKEN = "accessToken"
        const val REFRESH_TOKEN = "refreshToken"
    }
}
