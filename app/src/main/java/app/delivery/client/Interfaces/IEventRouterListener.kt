package app.delivery.client.Interfaces

/**
 * Told of a socket event it was registered for.
 */
interface IEventRouterListener {
    /**
     * Carries no payload; a listener registered for several events cannot tell which.
     */
    fun onEvent()
}
