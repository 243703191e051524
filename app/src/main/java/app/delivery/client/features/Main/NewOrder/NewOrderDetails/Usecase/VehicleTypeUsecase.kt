package app.delivery.client.features.Main.NewOrder.NewOrderDetails.Usecase

import app.delivery.client.Repository.App.AppLocalRepo
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.VehicleType.VehicleTypeRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class VehicleTypeUsecase @Inject constructor(
    private val vehicleTypeRepo: VehicleTypeRepo,
    private val appLocalRepo: AppLocalRepo,
    private val customerLocalRepo: CustomerLocalRepo
) : BaseUseCase()
