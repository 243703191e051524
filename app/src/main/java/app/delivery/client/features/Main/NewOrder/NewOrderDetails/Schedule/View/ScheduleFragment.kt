package app.delivery.client.features.Main.NewOrder.NewOrderDetails.Schedule.View

import android.os.Bundle
import app.delivery.client.Model.NewOrderAddressModel
import app.delivery.client.Model.PaymentCardInfoModel
import app.delivery.client.Model.ServiceModel
import app.delivery.client.Model.VehicleTypeModel
import app.delivery.client.core.parents.BaseDialogFragment

/**
 * The schedule sheet of a new order; the new order hands it the order as it stands.
 */
class ScheduleFragment : BaseDialogFragment() {

    var orderType = ""
    var selectedVehicleTypeId = ""
    var selectedVehicleType: VehicleTypeModel? = null
    var addresses = ArrayList<NewOrderAddressModel>()
    var service: ServiceModel? = null
    var selectedPaymentType = ""
    var paymentCardInfo: PaymentCardInfoModel? = null
    var paymentProvider = ""
    var promoCode = ""
    var codAmount = ""
    var refID = ""
    var uid = ""
    var pickupDeliveryOrderNotes = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().scheduleComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
