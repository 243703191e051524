/*
 * Turns the startup settings load into exactly one of three outcomes for SplashFragment. An error
 * sets settingError. An update status of "required" sets forceUpdate. Any other status sets
 * isCustomerLoggedIn from the stored session.
 */
package app.delivery.client.features.start.Splash.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.delivery.client.GlobalUsecase.AccountInfousecase
import app.delivery.client.Model.UpdateModel
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.features.start.Splash.UseCase.CheckCustomerInfoLoadedusecase
import app.delivery.client.features.start.Splash.UseCase.CheckCustomerLoginUsecase
import app.delivery.client.features.start.Splash.UseCase.CheckPowerByOnroUsecase
import app.delivery.client.features.start.Splash.UseCase.Splash
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Built by the injected factory with five use cases; start() calls only splash and
 * checkCustomerLoginUsecase.
 */
class SplashViewModel @Inject constructor(
    private val splash: Splash,
    private val checkCustomerLoginUsecase: CheckCustomerLoginUsecase,
    private val accountInfousecase: AccountInfousecase,
    private val checkCustomerInfoLoadedusecase: CheckCustomerInfoLoadedusecase,
    private val checkPowerByOnroUsecase: CheckPowerByOnroUsecase
) : BaseViewModel() {

    /** Once the settings are read: whether a customer is signed in. */
    val isCustomerLoggedIn = MutableLiveData<Boolean>()
    /**
     * Message of the error returned when the settings could not be read.
     */
    val settingError = MutableLiveData<String>()
    /** The server's update announcement when this version must update; the app goes no further. */
    val forceUpdate = MutableLiveData<UpdateModel>()

    /**
     * Launched in viewModelScope, so the load is cancelled if the view model is cleared before it
     * answers.
     */
    fun start() {
        viewModelScope.launch {
            // Example: a status of "required" sets only forceUpdate, so no navigation happens;
            // "optional" or any other value falls through to the login check, which is true when a
            // customer id is stored.
            when (val result = splash.invoke()) {
                is UsecaseResult.Success ->
                    if (result.data.status == "required") forceUpdate.value = result.data
                    else isCustomerLoggedIn.value = checkCustomerLoginUsecase.invoke()
                is UsecaseResult.Error -> settingError.value = result.error.message
            }
        }
    }
}
