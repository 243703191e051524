package app.delivery.client.features.Main.Main.Profile.Setting.EditAddress.ViewModel

import app.delivery.client.GlobalUsecase.GetCustomerAddressUsecase
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.Main.Main.Profile.Setting.EditAddress.Usecase.EditAddressUsecase
import javax.inject.Inject

class EditAddressViewModel @Inject constructor(
    private val editAddressUsecase: EditAddressUsecase,
    private val getCustomerAddressUsecase: GetCustomerAddressUsecase
) : BaseViewModel()
