package app.delivery.client.Repository.RTP

import app.delivery.client.core.Socket.RTPSender

/**
 * The app's real-time requests, as the use cases see them.
 */
class RequestAppRTPRepo(private val rtpSender: RTPSender)
