package app.delivery.client.features.Main.Main.Profile.Setting.EditName.ViewModel

import app.delivery.client.GlobalUsecase.GetCustomerFullNameUsecase
import app.delivery.client.GlobalUsecase.GetCustomerTypeUsecase
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.Main.Main.Profile.Setting.EditName.Usecase.EditNameUsecase
import javax.inject.Inject

class EditNameViewModel @Inject constructor(
    private val editNameUsecase: EditNameUsecase,
    private val getCustomerFullNameUsecase: GetCustomerFullNameUsecase,
    private val getCustomerTypeUsecase: GetCustomerTypeUsecase
) : BaseViewModel()
