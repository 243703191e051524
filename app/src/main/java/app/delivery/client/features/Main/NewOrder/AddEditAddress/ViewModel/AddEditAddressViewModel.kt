/*
 * View model for the add/edit address screen. The fragment calls searchOnMap and observes
 * placeNameResult, both inherited from PlaceNameViewModel, which gets the map search use case;
 * address-book and map-type use cases are also injected.
 */
package app.delivery.client.features.Main.NewOrder.AddEditAddress.ViewModel

import app.delivery.client.GlobalUsecase.GetAddressBookList
import app.delivery.client.GlobalUsecase.GetMapTypeUsecase
import app.delivery.client.core.Map.PlaceNameViewModel
import app.delivery.client.features.Main.NewOrder.AddressDetails.Usecase.SearchOnMapUsecase
import javax.inject.Inject

class AddEditAddressViewModel @Inject constructor(
    searchOnMapUsecase: SearchOnMapUsecase,
    private val getAddressBookList: GetAddressBookList,
    private val getMapTypeUsecase: GetMapTypeUsecase
) : PlaceNameViewModel(searchOnMapUsecase)
