/*
 * Receives a VehicleTypeRepo through injection, keeps it in a private field, and declares no
 * methods.
 */
package app.delivery.client.GlobalUsecase

import app.delivery.client.Repository.VehicleType.VehicleTypeRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class NearDriverUsecase @Inject constructor(
    private val vehicleTypeRepo: VehicleTypeRepo
) : BaseUseCase()
