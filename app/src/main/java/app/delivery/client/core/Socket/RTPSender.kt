package app.delivery.client.core.Socket

import android.content.Context
import app.delivery.client.Repository.App.AppLocalRepo
import app.delivery.client.Repository.Auth.AuthLocalRepo
import app.delivery.client.Repository.Customer.CustomerLocalRepo

/**
 * Sends the app's real-time requests on the socket.
 */
class RTPSender(
    private val socket: CustomSocket,
    private val customerLocalRepo: CustomerLocalRepo,
    private val appLocalRepo: AppLocalRepo,
    private val authLocalRepo: AuthLocalRepo,
    private val context: Context
) {

    /** Drops the channel and opens it again, so the server sees the app's headers anew. */
    fun reconnect() {
        // Disconnect runs first so that connect opens a new handshake rather than acting on the
        // channel that is already open.
        socket.socket.disconnect()
        socket.socket.connect()
    }
}
