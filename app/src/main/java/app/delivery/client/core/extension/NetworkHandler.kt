/*
 * Answers whether the device is online from ConnectivityManager's active network; a missing
 * service or no active network gives false.
 */
package app.delivery.client.core.extension

import android.content.Context
import android.net.ConnectivityManager

object NetworkHandler {

    /**
     * Whether the device has a connected network now.
     */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
