package app.delivery.client.core.Socket

import app.delivery.client.Repository.App.AppLocalRepo
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.core.di.NetworkModule.ServerSettings
import io.socket.client.IO
import io.socket.client.Socket
import okhttp3.OkHttpClient

/**
 * The app's socket.io channel to the server (ServerSettings.socketUrl), over the app's HTTP
 * client, so its requests carry the same headers.
 */
class CustomSocket(
    okHttpClient: OkHttpClient,
    private val customerLocalRepo: CustomerLocalRepo,
    private val appLocalRepo: AppLocalRepo
) {
    /**
     * IO.socket only builds the socket; nothing connects until EventRouter.connect() calls
     * socket.connect().
     */
    val socket: Socket = IO.socket(ServerSettings.socketUrl, IO.Options().apply {
        callFactory = okHttpClient
        webSocketFactory = okHttpClient
    })
}
