package app.delivery.client.features.start.ChangeLanguage.Usecase

import app.delivery.client.core.Utils.selectedLanguage
import java.util.Locale
import app.delivery.client.Repository.App.AppLocalRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class ChangeLocalLanguageUsecase @Inject constructor(
    private val appLocalRepo: AppLocalRepo
) : BaseUseCase() {

    /** Makes the kept language the one this process writes its texts and requests in. */
    fun invoke() {
        // With no kept language, the current selectedLanguage stays.
        selectedLanguage = appLocalRepo.language ?: selectedLanguage
        // Locale.setDefault changes the default for this process only.
        Locale.setDefault(Locale(selectedLanguage))
    }
}
