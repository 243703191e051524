package app.delivery.client.Repository.App

import app.delivery.client.Repository.UserConfig

/**
 * The app's own data on the device, each value under a key that starts with PREFIX.
 */
class AppLocalRepo(private val userConfig: UserConfig) {

    /** Forgets the app's data, as on a forced sign-out. */
    fun clear() = userConfig.removeAll(PREFIX)

    private companion object {
        const val PREFIX = "app."
    }
}
