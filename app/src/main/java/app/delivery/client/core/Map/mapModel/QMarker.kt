package app.delivery.client.core.Map.mapModel

/**
 * A marker the app shows on a Map, at lat, lng.
 */
open class QMarker(var lat: Double, var lng: Double)
