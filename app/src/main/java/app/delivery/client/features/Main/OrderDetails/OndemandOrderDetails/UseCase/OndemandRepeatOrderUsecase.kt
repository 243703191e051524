/*
 * Turns an order into the start of a new one. It fetches the service's current data by the order's
 * service id, then resets and reselects that service's options to match the old order. It also
 * rebuilds the pickup and dropoffs as new-order address models. The resulting map, with keys
 * "service" and "addresses", is what the details fragment hands to
 * NewOrderFragment.repeatArguments.
 */
package app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.UseCase

import app.delivery.client.Entities.ServiceEntity
import app.delivery.client.Model.NewOrderAddressModel
import app.delivery.client.Model.OndemandOrderDetailsModel
import app.delivery.client.Repository.Service.ServiceRepo
import app.delivery.client.core.parents.BaseUseCase
import app.delivery.client.core.parents.Result.RepoResult
import app.delivery.client.core.parents.Result.UsecaseResult
import javax.inject.Inject

class OndemandRepeatOrderUsecase @Inject constructor(
    private val serviceRepo: ServiceRepo
) : BaseUseCase() {

    /** The order as a new one: its service now, with the order's options, and its addresses. */
    suspend fun invoke(order: OndemandOrderDetailsModel): UsecaseResult<Map<String, Any>> =
        when (val result = serviceRepo.getServiceWithWhiteList(order.service.id)) {
            is RepoResult.Success -> {
                // Options are reset first, so only the old order's options end up selected on the
                // freshly fetched service.
                ServiceEntity.resetOptions(result.data)
                ServiceEntity.selectOptions(result.data.options, order.service.options)
                // The pickup comes first, so it gets type 10 and index 0, and each dropoff gets 11
                // and its position. For example, one pickup and two dropoffs give types 10, 11, 11
                // and indexes 0, 1, 2.
                val addresses = (listOf(order.pickup) + order.dropoffs).mapIndexed { i, it ->
                    NewOrderAddressModel(if (i == 0) 10 else 11, "", it.address, it.coordinates, it.fullName, it.phone, "", "", "", "", i, 0, 0L, "", "")
                }
                // The same service object that was reset and reselected goes into the map.
                UsecaseResult.Success(mapOf("service" to result.data, "addresses" to addresses))
            }
            is RepoResult.Error -> UsecaseResult.Error(result.error)
        }
}
