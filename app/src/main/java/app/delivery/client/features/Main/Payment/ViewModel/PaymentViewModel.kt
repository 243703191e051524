package app.delivery.client.features.Main.Payment.ViewModel

import app.delivery.client.GlobalUsecase.AccountInfousecase
import app.delivery.client.GlobalUsecase.GetBalanceUsecase
import app.delivery.client.GlobalUsecase.GetCustomerMinimumBalanceUsecase
import app.delivery.client.GlobalUsecase.GetPaymentMethodsUsecase
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.UseCase.ChangeOndemandOrderPaymentType
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.Usecase.ChangePickupDeliveryOrderPaymentType
import javax.inject.Inject

class PaymentViewModel @Inject constructor(
    private val getPaymentMethodsUsecase: GetPaymentMethodsUsecase,
    private val accountInfousecase: AccountInfousecase,
    private val getBalanceUsecase: GetBalanceUsecase,
    private val getCustomerMinimumBalanceUsecase: GetCustomerMinimumBalanceUsecase,
    private val changeOndemandOrderPaymentType: ChangeOndemandOrderPaymentType,
    private val changePickupDeliveryOrderPaymentType: ChangePickupDeliveryOrderPaymentType
) : BaseViewModel()
