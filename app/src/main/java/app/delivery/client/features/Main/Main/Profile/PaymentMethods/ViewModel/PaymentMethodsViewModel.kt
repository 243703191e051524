/*
 * View model that receives the shared GetPaymentMethodsUsecase by constructor injection and keeps
 * it privately, declaring no other members.
 */
package app.delivery.client.features.Main.Main.Profile.PaymentMethods.ViewModel

import app.delivery.client.GlobalUsecase.GetPaymentMethodsUsecase
import app.delivery.client.core.parents.BaseViewModel
import javax.inject.Inject

class PaymentMethodsViewModel @Inject constructor(
    private val getPaymentMethodsUsecase: GetPaymentMethodsUsecase
) : BaseViewModel()
