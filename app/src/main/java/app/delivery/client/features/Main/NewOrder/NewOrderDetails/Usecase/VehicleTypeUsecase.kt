/*
 * Fetches the vehicle types for an order from the vehicle-type repository, given the city id,
 * which may be null, and the pickup point, and wraps the reply as a UsecaseResult.
 */
package app.delivery.client.features.Main.NewOrder.NewOrderDetails.Usecase

import app.delivery.client.Model.VehicleTypeModel
import app.delivery.client.Repository.App.AppLocalRepo
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.VehicleType.VehicleTypeRepo
import app.delivery.client.core.parents.BaseUseCase
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.core.parents.Result.toUsecaseResult
import javax.inject.Inject

/**
 * The pickup point is passed through unchanged, in the longitude-first order the caller gives.
 */
class VehicleTypeUsecase @Inject constructor(
    private val vehicleTypeRepo: VehicleTypeRepo,
    private val appLocalRepo: AppLocalRepo,
    private val customerLocalRepo: CustomerLocalRepo
) : BaseUseCase() {

    /** The vehicle types that can take an order picked up at pickUpCoordinates ([lng, lat]) in the city. */
    suspend fun invoke(cityId: String?, pickUpCoordinates: Array<Double>): UsecaseResult<ArrayList<VehicleTypeModel>> =
        vehicleTypeRepo.getVehicleTypes(cityId, pickUpCoordinates).toUsecaseResult()
}
