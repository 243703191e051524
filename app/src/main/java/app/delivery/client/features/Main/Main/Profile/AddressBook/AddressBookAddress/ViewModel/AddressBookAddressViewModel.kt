/*
 * Gives the address-book map screen the place-name lookup of PlaceNameViewModel, built on
 * SearchOnMapUsecase; it declares no methods of its own.
 */
package app.delivery.client.features.Main.Main.Profile.AddressBook.AddressBookAddress.ViewModel

import app.delivery.client.GlobalUsecase.GetMapTypeUsecase
import app.delivery.client.core.Map.PlaceNameViewModel
import app.delivery.client.features.Main.NewOrder.AddressDetails.Usecase.SearchOnMapUsecase
import javax.inject.Inject

class AddressBookAddressViewModel @Inject constructor(
    searchOnMapUsecase: SearchOnMapUsecase,
    private val getMapTypeUsecase: GetMapTypeUsecase
) : PlaceNameViewModel(searchOnMapUsecase)
