package app.delivery.client.Model

import com.google.gson.annotations.SerializedName

/**
 * A pickup-delivery order: where its parcel is picked up and where it is delivered.
 */
class PickupDeliveryOrderModel(
    id: String, status: String, stage: String, contactName: String, contactPhone: String?,
    service: OrderServiceModel, receiptUrl: String, price: Double, paymentMethod: String, paymentSide: String,

    @SerializedName("pickupAddress")
    val pickupAddress: PickupDeliveryOrderPickupAddressModel,

    @SerializedName("deliveryAddress")
    val deliveryAddress: PickupDeliveryOrderDeliveryAddressModel
) : OrderModel(id, status, stage, contactName, contactPhone, service, receiptUrl, price, paymentMethod, paymentSide)
