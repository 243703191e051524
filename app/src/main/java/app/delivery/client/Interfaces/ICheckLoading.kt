package app.delivery.client.Interfaces

/** Tells an adapter whether its screen is waiting for the server, so clicks are ignored. */
interface ICheckLoading {
    /**
     * Asked at each click, so it must give the current state.
     */
    fun isLoading(): Boolean
}
