package app.delivery.client.Repository.VehicleType

/**
 * The server's vehicle type API, as the use cases see it.
 */
interface VehicleTypeRepo
