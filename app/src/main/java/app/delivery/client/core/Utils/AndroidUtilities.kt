package app.delivery.client.core.Utils

import android.content.Context
import app.delivery.client.AndroidApplication
import app.delivery.client.Repository.UserConfig

object AndroidUtilities {

    /**
     * A string resource, or "" without a context.
     */
    fun getString(context: Context?, resId: Int): String = context?.getString(resId) ?: ""

    /**
     * Wipes everything stored on the device for the signed-in customer: tokens, customer and
     * app data.
     */
    fun clearAppData() {
        AndroidApplication.context?.getSharedPreferences(UserConfig.NAME, Context.MODE_PRIVATE)
            ?.edit()?.clear()?.commit()
    }
}
