package app.delivery.client.core.Map

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.delivery.client.Model.SearchAddressModel
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.features.Main.NewOrder.AddressDetails.Usecase.SearchOnMapUsecase
import kotlinx.coroutines.launch

/** The view model of a screen that places an address on the map (AddressMapFragment). */
open class PlaceNameViewModel(private val searchOnMapUsecase: SearchOnMapUsecase) : BaseViewModel() {

    /** The place under the map's pin, once named. */
    val placeNameResult = MutableLiveData<SearchAddressModel>()

    /** Names the place at latLng, [lng, lat]; a failed lookup leaves the last name. */
    fun searchOnMap(latLng: Array<Double>) {
        // The lookup runs in viewModelScope, so it is dropped when the view model is cleared, and
        // nothing is posted.
        viewModelScope.launch {
            val result = searchOnMapUsecase.invoke(latLng)
            // Set on the main thread that viewModelScope uses; an Error or Failure is dropped
            // without notice.
            if (result is UsecaseResult.Success) placeNameResult.value = result.data
        }
    }
}
