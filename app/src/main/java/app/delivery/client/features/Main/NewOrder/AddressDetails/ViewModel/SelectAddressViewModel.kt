package app.delivery.client.features.Main.NewOrder.AddressDetails.ViewModel

import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.Main.NewOrder.AddressDetails.Usecase.SearchOnMapUsecase
import javax.inject.Inject

class SelectAddressViewModel @Inject constructor(
    private val searchOnMapUsecase: SearchOnMapUsecase
) : BaseViewModel()
