package app.delivery.client.Repository

import android.content.SharedPreferences

/**
 * The device's store of local data, over the app's SharedPreferences file NAME; the local
 * repositories keep their values here.
 */
class UserConfig(private val preferences: SharedPreferences) {

    fun getString(key: String): String? = preferences.getString(key, null)

    fun putString(key: String, value: String?) {
        // commit writes before returning. A null value removes the key, as SharedPreferences
        // treats putString(key, null).
        preferences.edit().putString(key, value).commit()
    }

    /** Removes every value whose key starts with prefix. */
    fun removeAll(prefix: String) {
        val editor = preferences.edit()
        // Every matching key goes in one editor, so all are removed by a single commit.
        preferences.all.keys.filter { it.startsWith(prefix) }.forEach { editor.remove(it) }
        editor.commit()
    }

    companion object {
        const val NAME = "UserConfig"
    }
}
