package app.delivery.client.Repository.RTP

import app.delivery.client.core.Socket.RTPSender

/**
 * The app's real-time requests, as the use cases see them.
 */
class RequestAppRTPRepo(private val rtpSender: RTPSender) {

    /** Drops the socket channel and opens it again. */
    fun reconnect() = rtpSender.reconnect()
}
