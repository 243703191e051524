package app.delivery.client.features.Main.Main.Profile.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.delivery.client.GlobalUsecase.AccountInfousecase
import app.delivery.client.GlobalUsecase.CustomerInfoUsecase
import app.delivery.client.Model.CustomerInfoModel
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.features.MainActivity.Usecase.SignOutUsecase
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The profile tab's state: the stored customer, a fresh fetch of the account, and signing out,
 * each outcome posted to its own LiveData.
 */
class ProfileViewModel @Inject constructor(
    private val customerInfoUsecase: CustomerInfoUsecase,
    private val signOutUsecase: SignOutUsecase,
    private val accountInfousecase: AccountInfousecase
) : BaseViewModel() {

    /** The server's message once the session has ended. */
    val signOutSuccessLiveData = MutableLiveData<String>()
    /** Why the session could not be ended. */
    val signOutErrorLiveData = MutableLiveData<String>()
    /** Set ("") each time a fresh profile has been stored; the screen then rereads it. */
    val accountInfoLiveData = MutableLiveData<String>()

    /** The customer's profile as stored on the device. */
    fun getCustomerInfo(): CustomerInfoModel = customerInfoUsecase.invoke()

    /**
     * Fetches the profile from the server. A failed fetch posts nothing, and the screen keeps
     * showing the stored profile.
     */
    fun requestAccountInfo() {
        viewModelScope.launch {
            // Setting the same empty string again still notifies observers, so every successful
            // fetch triggers a reread.
            when (accountInfousecase.invoke()) {
                is UsecaseResult.Success -> accountInfoLiveData.value = ""
                is UsecaseResult.Error -> {}
            }
        }
    }

    /**
     * Ends the session on the server; success posts the server's message and failure posts the
     * error's message, so the screen can tell the two apart.
     */
    fun signOut() {
        viewModelScope.launch {
            when (val result = signOutUsecase.invoke()) {
                is UsecaseResult.Success -> signOutSuccessLiveData.value = result.data
                is UsecaseResult.Error -> signOutErrorLiveData.value = result.error.message
            }
        }
    }
}
