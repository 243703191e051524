package app.delivery.client.features.Main.Main.Profile.ViewModel

import app.delivery.client.GlobalUsecase.AccountInfousecase
import app.delivery.client.GlobalUsecase.CustomerInfoUsecase
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.MainActivity.Usecase.SignOutUsecase
import javax.inject.Inject

class ProfileViewModel @Inject constructor(
    private val customerInfoUsecase: CustomerInfoUsecase,
    private val signOutUsecase: SignOutUsecase,
    private val accountInfousecase: AccountInfousecase
) : BaseViewModel()
