/*
 * View model for address selection. It holds the map search use case and a LiveData that carries
 * the place found.
 */
package app.delivery.client.features.Main.NewOrder.AddressDetails.ViewModel

import androidx.lifecycle.MutableLiveData
import app.delivery.client.Model.SearchAddressModel
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.Main.NewOrder.AddressDetails.Usecase.SearchOnMapUsecase
import javax.inject.Inject

/**
 * placeNameResult is mutable, so values can be set or posted on it, and observers receive each new
 * place.
 */
class SelectAddressViewModel @Inject constructor(
    private val searchOnMapUsecase: SearchOnMapUsecase
) : BaseViewModel() {

    //LiveData
    public val placeNameResult = MutableLiveData<SearchAddressModel>()
}
