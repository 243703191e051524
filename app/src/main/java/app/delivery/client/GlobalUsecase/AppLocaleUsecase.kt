package app.delivery.client.GlobalUsecase

import app.delivery.client.core.Utils.selectedLanguage
import app.delivery.client.Repository.App.AppLocalRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

/**
 * A choice stored on the device always wins; with none stored, selectedLanguage applies.
 */
class AppLocaleUsecase @Inject constructor(
    private val appLocalRepo: AppLocalRepo
) : BaseUseCase() {

    /** The language of the app's texts: the one the customer chose, else the app's default. */
    fun invoke(): String = appLocalRepo.language ?: selectedLanguage
}
