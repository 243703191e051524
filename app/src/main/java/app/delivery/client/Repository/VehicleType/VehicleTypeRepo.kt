package app.delivery.client.Repository.VehicleType

import app.delivery.client.Model.VehicleTypeModel
import app.delivery.client.core.parents.Result.RepoResult

/**
 * The server's vehicle type API, as the use cases see it.
 */
interface VehicleTypeRepo {

    /** The vehicle types of the city (all cities without one) for a pickup at [lng, lat]. */
    suspend fun getVehicleTypes(cityId: String?, pickupCoordinates: Array<Double>): RepoResult<ArrayList<VehicleTypeModel>>
}
