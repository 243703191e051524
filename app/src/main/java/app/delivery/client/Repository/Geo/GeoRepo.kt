package app.delivery.client.Repository.Geo

/**
 * The server's Geo API, as the use cases see it.
 */
interface GeoRepo
