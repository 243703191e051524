package app.delivery.client.features.start.Splash.ViewModel

import app.delivery.client.GlobalUsecase.AccountInfousecase
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.start.Splash.UseCase.CheckCustomerInfoLoadedusecase
import app.delivery.client.features.start.Splash.UseCase.CheckCustomerLoginUsecase
import app.delivery.client.features.start.Splash.UseCase.CheckPowerByOnroUsecase
import app.delivery.client.features.start.Splash.UseCase.Splash
import javax.inject.Inject

class SplashViewModel @Inject constructor(
    private val splash: Splash,
    private val checkCustomerLoginUsecase: CheckCustomerLoginUsecase,
    private val accountInfousecase: AccountInfousecase,
    private val checkCustomerInfoLoadedusecase: CheckCustomerInfoLoadedusecase,
    private val checkPowerByOnroUsecase: CheckPowerByOnroUsecase
) : BaseViewModel()
