// Stand-in for facebook-core's Utility (not served): n is the app's name, as R8 named it.
package com.facebook.internal

import android.content.Context

object Utility {
    fun n(context: Context): String? = context.applicationInfo.loadLabel(context.packageManager)?.toString()
}
