/*
 * Downloads a pickup-delivery order's shipment label through the repository and returns the saved
 * file as a UsecaseResult.
 */
package app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.Usecase

import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.PickupDeliveryOrder.PickupDeliveryOrderRepo
import app.delivery.client.core.parents.BaseUseCase
import java.io.File
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.core.parents.Result.toUsecaseResult
import javax.inject.Inject

/**
 * The returned file's path ends up in the details screen's message, through its view model's
 * shipmentLabel value.
 */
class DownloadShipmentLabelUsecase @Inject constructor(
    private val pickupDeliveryOrderRepo: PickupDeliveryOrderRepo,
    private val customerLocalRepo: CustomerLocalRepo
) : BaseUseCase() {

    /** The order's shipment label, saved under Documents. */
    suspend fun execute(orderId: String): UsecaseResult<File> =
        pickupDeliveryOrderRepo.downloadShipmentLabel(orderId).toUsecaseResult()
}
