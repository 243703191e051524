package app.delivery.client.features.Main.NewOrder.NewOrderDetails.Usecase

import app.delivery.client.AndroidApplication
import app.delivery.client.Model.NewOrderAddressModel
import app.delivery.client.Model.PaymentCardInfoModel
import app.delivery.client.Model.ServiceModel
import app.delivery.client.Model.VehicleTypeModel
import app.delivery.client.R
import app.delivery.client.core.Utils.AndroidUtilities
import app.delivery.client.core.exception.ValidationError
import app.delivery.client.core.parents.Result.OperationError
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * What every order request says: the service with its selected options (an input option's text
 * under its id in optionInputs), and the addresses in their order.
 */
internal fun orderParams(orderDetails: ArrayList<NewOrderAddressModel>?, service: ServiceModel?): JsonObject =
    JsonObject().apply {
        addProperty("serviceId", service?.id ?: "")
        // Ids keep the order of service.options; with no service the array is empty.
        add("options", JsonArray().apply { service?.options?.filter { it.isSelected }?.forEach { add(it.id) } })
        // Only selected options of type "input" appear; a repeated id keeps the last value added.
        add("optionInputs", JsonObject().apply { service?.options?.filter { it.isSelected && it.type == "input" }?.forEach { addProperty(it.id, it.inputValue) } })
        // A null list is sent as an empty array rather than left out.
        add("addresses", Gson().toJsonTree(orderDetails ?: ArrayList<NewOrderAddressModel>()))
    }

/**
 * What an on-demand order request adds: the vehicle type with its selected options, the promo
 * code and whether the order is scheduled.
 */
internal fun ondemandOrderParams(
    vehicleTypeId: String, vehicleTypeModel: VehicleTypeModel?, orderDetails: ArrayList<NewOrderAddressModel>?,
    service: ServiceModel?, promoCode: String?, isScheduled: Boolean
): JsonObject = orderParams(orderDetails, service).apply {
    addProperty("vehicleTypeId", vehicleTypeId)
    add("vehicleTypeOptions", JsonArray().apply { vehicleTypeModel?.options?.filter { it.isSelected }?.forEach { add(it.id) } })
    // A null promo code is sent as an empty string.
    addProperty("promoCode", promoCode ?: "")
    addProperty("isScheduled", isScheduled)
}

/**
 * How an order is paid (method, provider and card), the cash to collect on delivery, the
 * customer's reference id and uid, the order's own id that keeps a resent request from placing
 * it twice.
 */
internal fun JsonObject.addPayment(
    paymentMethod: String, paymentCardInfo: PaymentCardInfoModel?, paymentProvider: String,
    codAmount: String, refID: String, uid: String
): JsonObject = apply {
    addProperty("paymentMethod", paymentMethod)
    addProperty("paymentProvider", paymentProvider)
    // With no card the id is sent as an empty string.
    addProperty("cardId", paymentCardInfo?.id ?: "")
    // E.g. " 12.5 " gives 12.5 and "" gives 0.0; text that is not a number would throw here, which
    // codAmountError rules out first.
    addProperty("codAmount", codAmount.trim().ifEmpty { "0" }.toDouble())
    addProperty("referenceId", refID)
    addProperty("uid", uid)
}

/** The error for a cash-on-delivery amount that is not an amount, or null when it is one or empty. */
internal fun codAmountError(codAmount: String): OperationError? =
    if (codAmount.isBlank() || (codAmount.trim().toDoubleOrNull() ?: -1.0) >= 0) {
        // Blank passes; text that does not parse counts as -1 and fails, as does any negative.
        // E.g. "0" passes, "-1" and "1,5" fail.
        null
    } else {
        OperationError.Builder(
            ValidationError.CodAmountInvalid,
            AndroidUtilities.getString(AndroidApplication.context, R.string.codAmountInvalid)
        ).build()
    }
