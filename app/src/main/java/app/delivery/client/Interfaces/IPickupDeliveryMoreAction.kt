package app.delivery.client.Interfaces

import app.delivery.client.Model.OrderServiceModel
import app.delivery.client.Model.PickupDeliveryOrderDeliveryAddressModel
import app.delivery.client.Model.PickupDeliveryOrderPickupAddressModel

/**
 * The actions of a pickup-delivery order's more-actions sheet, run by its details screen.
 */
interface IPickupDeliveryMoreAction {
    fun downloadShipmentLabel()
    fun draftOrder()
    fun cancelOrder()
    /**
     * The order's service and its pickup and delivery addresses are handed over; isFromMoreAction
     * says whether this sheet started it.
     */
    fun reorder(
        isFromMoreAction: Boolean,
        orderServiceModel: OrderServiceModel,
        pickupAddress: PickupDeliveryOrderPickupAddressModel,
        deliveryAddress: PickupDeliveryOrderDeliveryAddressModel
    )
}
