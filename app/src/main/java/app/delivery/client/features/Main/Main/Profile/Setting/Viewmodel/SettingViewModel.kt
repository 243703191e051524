/*
 * Backs the settings screen. Each action runs its use case in the view model's coroutine scope and
 * posts either the result or the error to its own LiveData pair, which the screen observes.
 * Loading fills settings. Deleting posts the server's message or the full error. An accepted
 * avatar triggers loadSettings again, so the refreshed profile arrives through the same settings
 * stream. The language is read straight from the locale use case without a coroutine. Nothing here
 * cancels an earlier request, so overlapping calls each post their own result in the order they
 * finish.
 */
package app.delivery.client.features.Main.Main.Profile.Setting.Viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.delivery.client.core.parents.Result.OperationError
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.Model.CustomerInfoModel
import app.delivery.client.GlobalUsecase.AccountInfousecase
import app.delivery.client.GlobalUsecase.AppLocaleUsecase
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.Main.Main.Profile.Setting.Usecase.ChangeAvatarUsecase
import app.delivery.client.features.Main.Main.Profile.Setting.Usecase.ChangeEmailStatusUsecase
import app.delivery.client.features.Main.Main.Profile.Setting.Usecase.ChangeNotificationUsecase
import app.delivery.client.features.Main.Main.Profile.Setting.Usecase.DeleteAccountUsecase
import javax.inject.Inject

class SettingViewModel @Inject constructor(
    private val changeNotificationUsecase: ChangeNotificationUsecase,
    private val changeEmailStatusUsecase: ChangeEmailStatusUsecase,
    private val changeAvatarUsecase: ChangeAvatarUsecase,
    private val appLocaleUsecase: AppLocaleUsecase,
    private val accountInfousecase: AccountInfousecase,
    private val deleteAccountUsecase: DeleteAccountUsecase
) : BaseViewModel() {

    /** The customer's settings once loaded, or why they couldn't be. */
    val settings = MutableLiveData<CustomerInfoModel>()
    val settingsError = MutableLiveData<String>()
    /** The server's message once the account is deleted, or why it wasn't. */
    val deleteSuccess = MutableLiveData<String>()
    /**
     * Unlike the other error streams, this one keeps the whole OperationError rather than only its
     * message.
     */
    val deleteError = MutableLiveData<OperationError>()

    fun loadSettings() {
        viewModelScope.launch {
            // Only one of the two streams gets a value. The other keeps whatever it held, so an
            // error seen earlier is still in settingsError after a later success.
            when (val result = accountInfousecase.invoke()) {
                is UsecaseResult.Success -> settings.value = result.data
                is UsecaseResult.Error -> settingsError.value = result.error.message
            }
        }
    }

    fun deleteAccount() {
        viewModelScope.launch {
            when (val result = deleteAccountUsecase.invoke()) {
                is UsecaseResult.Success -> deleteSuccess.value = result.data
                is UsecaseResult.Error -> deleteError.value = result.error
            }
        }
    }

    /** Why a new avatar wasn't taken; once it is, the settings load again. */
    val avatarError = MutableLiveData<String>()

    /**
     * Success posts nothing here. loadSettings starts a second coroutine, so the new avatar
     * reaches the screen only when that second fetch finishes, or lands in settingsError if it
     * fails.
     */
    fun changeAvatar(image: Bitmap) {
        viewModelScope.launch {
            when (val result = changeAvatarUsecase.invoke(image)) {
                is UsecaseResult.Success -> loadSettings()
                is UsecaseResult.Error -> avatarError.value = result.error.message
            }
        }
    }

    /** The code of the app's language. */
    fun getLanguage(): String = appLocaleUsecase.invoke()
}
