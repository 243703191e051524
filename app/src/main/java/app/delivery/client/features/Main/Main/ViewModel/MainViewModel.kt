/*
 * View model for the main screen. It is built by injection with a payment-methods use case and a
 * OneSignal tag use case, on the shared BaseViewModel.
 */
package app.delivery.client.features.Main.Main.ViewModel

import app.delivery.client.GlobalUsecase.GetPaymentMethodsUsecase
import app.delivery.client.GlobalUsecase.SendOneSignalTagUsecase
import app.delivery.client.core.parents.BaseViewModel
import javax.inject.Inject

class MainViewModel @Inject constructor(
    private val getPaymentMethodsUsecase: GetPaymentMethodsUsecase,
    private val sendOneSignalTagUsecase: SendOneSignalTagUsecase
) : BaseViewModel()
