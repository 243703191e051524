/*
 * Rebuilds the inputs for placing a pickup-delivery order again. It loads the order's service
 * through getServiceWithWhiteList, resets that service's options and reselects the ones the
 * original order had, and builds a two-entry address list from the old pickup and delivery
 * addresses. The caller gets a map with keys "service" and "addresses", or the repository's error
 * passed through unchanged. A service whose order types include "Ondemand" is refused with
 * ServiceNotFound.
 */
package app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.Usecase

import app.delivery.client.AndroidApplication
import app.delivery.client.Entities.ServiceEntity
import app.delivery.client.Model.NewOrderAddressModel
import app.delivery.client.Model.OrderServiceModel
import app.delivery.client.Model.PickupDeliveryOrderDeliveryAddressModel
import app.delivery.client.Model.PickupDeliveryOrderPickupAddressModel
import app.delivery.client.Repository.Service.ServiceRepo
import app.delivery.client.core.Utils.AndroidUtilities
import app.delivery.client.core.exception.HttpApiError
import app.delivery.client.core.parents.BaseUseCase
import app.delivery.client.core.parents.Result.OperationError
import app.delivery.client.core.parents.Result.RepoResult
import app.delivery.client.core.parents.Result.UsecaseResult
import javax.inject.Inject

class PickupDeliveryRepeatOrderUsecase @Inject constructor(
    private val serviceRepo: ServiceRepo
) : BaseUseCase() {
    suspend fun repeatOrder(
        orderServiceModel: OrderServiceModel,
        pickupDeliveryOrderPickupAddressModel: PickupDeliveryOrderPickupAddressModel,
        pickupDeliveryOrderDeliveryAddressModel: PickupDeliveryOrderDeliveryAddressModel
    ): UsecaseResult<Map<String, Any>> {
        // Only the order's service id is used for the lookup. The options to reselect come from
        // orderServiceModel itself.
        when (val response = serviceRepo.getServiceWithWhiteList(orderServiceModel.id)) {
            is RepoResult.Success -> {
                val serviceModel = response.data
                // The order of these two calls matters: the options are reset first, and then the
                // original order's selections are applied on top.
                ServiceEntity.resetOptions(serviceModel)
                ServiceEntity.selectOptions(serviceModel.options, orderServiceModel.options)

                // "Ondemand" is checked first, so a service listing both types, such as
                // ["PickupDelivery", "Ondemand"], resolves to "Ondemand" and is refused below. A
                // service listing neither gets "" and continues like a pickup-delivery service.
                val type = when {
                    serviceModel.orderTypes.contains("Ondemand") -> "Ondemand"
                    serviceModel.orderTypes.contains("PickupDelivery") -> "PickupDelivery"
                    else -> ""
                }

                // An on-demand service is reported as not found here
                if (type == "Ondemand") return UsecaseResult.Error(OperationError.Builder(
                    HttpApiError.ServiceNotFound,
                    if (AndroidApplication.context == null) {
                        ""
                    } else {
                        // When there is no application context, no lookup is attempted and the
                        // error carries an empty message.
                        AndroidUtilities.getString(AndroidApplication.context!!, 2131886669)
                    }
                ).build())

                // The list order is fixed: pickup at index 0 and delivery at index 1.
                val addresses = ArrayList<NewOrderAddressModel>()

                // The name, phone, address details and description are copied only when the
                // service's isAddressDetailsEnabled setting is on. Otherwise empty strings are
                // passed in their place.
                addresses.add(
                    NewOrderAddressModel(
                        10,
                        pickupDeliveryOrderPickupAddressModel.id,
                        pickupDeliveryOrderPickupAddressModel.address,
                        pickupDeliveryOrderPickupAddressModel.coordinates,
                        if (serviceModel.setting.isAddressDetailsEnabled) pickupDeliveryOrderPickupAddressModel.fullName else "",
                        if (serviceModel.setting.isAddressDetailsEnabled) pickupDeliveryOrderPickupAddressModel.phone else "",
                        "",
                        "",
                        "",
                        "",
                        0,
                        0,
                        0L,
                        if (serviceModel.setting.isAddressDetailsEnabled) pickupDeliveryOrderPickupAddressModel.addressDetails else "",
                        if (serviceModel.setting.isAddressDetailsEnabled) pickupDeliveryOrderPickupAddressModel.description else ""
                    )
                )
                // This is built like the pickup entry except for its source model and its first
                // and thirteenth arguments, which are 11 and 1 here against 10 and 0 for pickup.
                addresses.add(

                    NewOrderAddressModel(
                        11,
                        pickupDeliveryOrderDeliveryAddressModel.id,
                        pickupDeliveryOrderDeliveryAddressModel.address,
                        pickupDeliveryOrderDeliveryAddressModel.coordinates,
                        if (serviceModel.setting.isAddressDetailsEnabled) pickupDeliveryOrderDeliveryAddressModel.fullName else "",
                        if (serviceModel.setting.isAddressDetailsEnabled) pickupDeliveryOrderDeliveryAddressModel.phone else "",
                        "",
                        "",
                        "",
                        "",
                        1,
                        0,
                        0L,
                        if (serviceModel.setting.isAddressDetailsEnabled) pickupDeliveryOrderDeliveryAddressModel.addressDetails else "",
                        if (serviceModel.setting.isAddressDetailsEnabled) pickupDeliveryOrderDeliveryAddressModel.description else ""
                    )
                )

                // The map's values are typed Any, so the caller must cast "service" back to the
                // service model and "addresses" back to the list.
                return UsecaseResult.Success(
                    hashMapOf("service" to serviceModel, "addresses" to addresses)
                )
            }
            is RepoResult.Error -> return UsecaseResult.Error(response.error)
        }
    }
}
