package app.delivery.client.features.Main.AddBalance.ViewModel

import app.delivery.client.GlobalUsecase.AccountInfousecase
import app.delivery.client.GlobalUsecase.GetBalanceUsecase
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.Main.AddBalance.Usecase.PaymentUsecase
import javax.inject.Inject

class AddBalanceViewModel @Inject constructor(
    private val paymentUsecase: PaymentUsecase,
    private val accountInfousecase: AccountInfousecase,
    private val getBalanceUsecase: GetBalanceUsecase
) : BaseViewModel()
