package app.delivery.client

import android.app.Application
import android.content.Context
import app.delivery.client.core.Socket.CustomSocket
import app.delivery.client.core.di.ApplicationComponent
import app.delivery.client.core.di.ApplicationModule
import app.delivery.client.core.di.DaggerApplicationComponent

class AndroidApplication : Application() {

    /** The app's object graph; every screen is injected from it. */
    lateinit var applicationComponent: ApplicationComponent

    /** The socket.io channel, set by the graph. */
    lateinit var socket: CustomSocket

    override fun onCreate() {
        super.onCreate()
        // Set before the graph is built, so anything the graph makes during build already finds a
        // context here.
        context = applicationContext
        applicationComponent = DaggerApplicationComponent.Builder().apply {
            applicationModule = ApplicationModule(this@AndroidApplication)
        }.build()
        // Fills socket among others; reading socket before this line throws, as it is lateinit.
        applicationComponent.inject(this)
    }

    companion object {
        /** The application's context, for code that has no other; null before onCreate. */
        var context: Context? = null
    }
}
