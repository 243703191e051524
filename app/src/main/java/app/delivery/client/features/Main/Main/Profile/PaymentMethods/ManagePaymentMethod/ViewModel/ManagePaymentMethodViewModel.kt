/*
 * View model that takes the DeletePaymentMethod use case by constructor injection and keeps it
 * privately, adding no state or methods of its own.
 */
package app.delivery.client.features.Main.Main.Profile.PaymentMethods.ManagePaymentMethod.ViewModel

import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.Main.Main.Profile.PaymentMethods.ManagePaymentMethod.Usecase.DeletePaymentMethod
import javax.inject.Inject

class ManagePaymentMethodViewModel @Inject constructor(
    private val deletePaymentMethod: DeletePaymentMethod
) : BaseViewModel()
