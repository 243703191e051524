package app.delivery.client.features.Main.Main.Profile.Setting.Viewmodel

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
) : BaseViewModel()
