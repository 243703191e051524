package app.delivery.client.features.start.ChangeLanguage.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.Model.LanguageModel
import app.delivery.client.GlobalUsecase.AppLocaleUsecase
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.start.ChangeLanguage.Usecase.ChangeLanguageUsecase
import app.delivery.client.features.start.ChangeLanguage.Usecase.ChangeLocalLanguageUsecase
import app.delivery.client.features.start.ChangeLanguage.Usecase.DisconnectSocketUsecase
import javax.inject.Inject

class ChangeLanguageViewModel @Inject constructor(
    private val changeLanguageUsecase: ChangeLanguageUsecase,
    private val appLocaleUsecase: AppLocaleUsecase,
    private val changeLocalLanguageUsecase: ChangeLocalLanguageUsecase,
    private val disconnectSocketUsecase: DisconnectSocketUsecase
) : BaseViewModel() {

    /** The code of the language once it is the app's, or the server's reason it isn't. */
    val languageChanged = MutableLiveData<String>()
    val languageError = MutableLiveData<String>()

    /** The app's languages, the current one selected (or the one named by selected, when given). */
    fun getLanguages(selected: String): ArrayList<LanguageModel> {
        // selected is a language code, and "" falls back to the app's current locale.
        val current = selected.ifEmpty { appLocaleUsecase.invoke() }
        // Works on copies, so appLanguages keeps its own isSelected flags.
        return LanguageModel.appLanguages.mapTo(ArrayList()) { it.copy(isSelected = it.code == current) }
    }

    /** Tells the server, keeps the choice, applies it and reconnects the socket in it. */
    fun changeLanguage(language: LanguageModel) {
        viewModelScope.launch {
            when (val result = changeLanguageUsecase.invoke(language.code)) {
                is UsecaseResult.Success -> {
                    // The order matters: the use case has already kept the choice, this step reads
                    // it back and applies it, then the socket reopens and the screen is told.
                    changeLocalLanguageUsecase.invoke()
                    disconnectSocketUsecase.invoke()
                    languageChanged.value = result.data
                }
                is UsecaseResult.Error -> languageError.value = result.error.message
            }
        }
    }
}
