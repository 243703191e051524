package app.delivery.client.core.Map

/**
 * The screen showing a Map: told when the map is ready to be drawn on and how its camera moves.
 */
interface MapInitListener {
    fun onMapStopped()

    /** The map's helper exists: the Map's drawing calls now act (Map.isHelperReady). */
    fun onHelperCreated()

    fun onMapReady()

    /** The camera starts moving, for reason (GoogleMap's REASON_ codes). */
    fun cameraMoveStarted(reason: Int)

    fun cameraMove()

    fun cameraMoveCanceled()

    /**
     * The camera has stopped; its target can be read with Map.getCameraLatLng.
     */
    fun cameraIdle()
}
