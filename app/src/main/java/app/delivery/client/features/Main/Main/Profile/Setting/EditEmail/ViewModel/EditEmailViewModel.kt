package app.delivery.client.features.Main.Main.Profile.Setting.EditEmail.ViewModel

import app.delivery.client.GlobalUsecase.GetCustomerEmail
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.Main.Main.Profile.Setting.EditEmail.Usecase.EditEmailUsecase
import javax.inject.Inject

class EditEmailViewModel @Inject constructor(
    private val editEmailUsecase: EditEmailUsecase,
    private val getCustomerEmail: GetCustomerEmail
) : BaseViewModel()
