package app.delivery.client.Repository.App

import app.delivery.client.Model.TimerSettingModel
import app.delivery.client.Repository.UserConfig
import com.google.gson.Gson

/**
 * The app's own data on the device, each value under a key that starts with PREFIX.
 */
class AppLocalRepo(private val userConfig: UserConfig) {

    /** Forgets the app's data, as on a forced sign-out. */
    fun clear() = userConfig.removeAll(PREFIX)

    /** The user's last known location as [longitude, latitude], stored "longitude,latitude"; or null. */
    fun getUserLocation(): Array<Double>? =
        userConfig.getString(USER_LOCATION)?.split(",")?.map { it.toDouble() }?.toTypedArray()

    /** Keeps the app's timers as the server last gave them. */
    fun saveTimerSetting(timerSetting: TimerSettingModel) =
        userConfig.putString(TIMER_SETTING, Gson().toJson(timerSetting))

    /** The language the customer chose for the app's texts, null before a choice. */
    var language: String?
        get() = userConfig.getString(LANGUAGE)
        set(value) = userConfig.putString(LANGUAGE, value)

    /**
     * Every key begins with PREFIX, so clear() drops exactly these. A key added here without
     * PREFIX would survive clear().
     */
    private companion object {
        const val PREFIX = "app."
        const val TIMER_SETTING = PREFIX + "timerSetting"
        // Stored as "longitude,latitude". A part that is not a number makes getUserLocation()
        // throw NumberFormatException.
        const val USER_LOCATION = PREFIX + "userLocation"
        const val LANGUAGE = PREFIX + "language"
    }
}
