package app.delivery.client.features.Main.Main.Profile.Setting.EditPass.ViewModel

import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.Main.Main.Profile.Setting.EditPass.Usecase.EditPassUsecase
import javax.inject.Inject

class ChangePassViewModel @Inject constructor(
    private val editPassUsecase: EditPassUsecase
) : BaseViewModel()
