/*
 * Carries two Long timer settings that Gson fills from same-named JSON keys.
 */
package app.delivery.client.Model

import com.google.gson.annotations.SerializedName

data class TimerSettingModel(
    @SerializedName("getNearDriversInterval")
    val getNearDriversInterval: Long,

    @SerializedName("trackDriverTimer")
    val trackDriverTimer: Long
)
