package app.delivery.client.features.start.ChangeLanguage.ViewModel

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
) : BaseViewModel()
