package app.delivery.client

import android.app.Application
import android.content.Context

class AndroidApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
    }

    companion object {
        /** The application's context, for code that has no other; null before onCreate. */
        var context: Context? = null
    }
}
