package app.delivery.client.features.Main.Main.Profile.AddressBook.AddressBookAddress.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.delivery.client.GlobalUsecase.GetMapTypeUsecase
import app.delivery.client.Model.SearchAddressModel
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.features.Main.NewOrder.AddressDetails.Usecase.SearchOnMapUsecase
import kotlinx.coroutines.launch
import javax.inject.Inject

class AddressBookAddressViewModel @Inject constructor(
    private val searchOnMapUsecase: SearchOnMapUsecase,
    private val getMapTypeUsecase: GetMapTypeUsecase
) : BaseViewModel() {

    /** The place under the map's pin, once named. */
    val placeNameResult = MutableLiveData<SearchAddressModel>()

    /** Names the place at latLng, [lng, lat]; a failed lookup leaves the last name. */
    fun searchOnMap(latLng: Array<Double>) {
        viewModelScope.launch {
            val result = searchOnMapUsecase.invoke(latLng)
            if (result is UsecaseResult.Success) placeNameResult.value = result.data
        }
    }
}
