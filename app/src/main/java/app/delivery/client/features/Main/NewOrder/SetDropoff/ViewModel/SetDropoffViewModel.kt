/*
 * View model on BaseViewModel that takes SearchOnMapUsecase from the address-details feature and
 * the shared GetAddressBookList and GetMapTypeUsecase by injection, and declares no members of its
 * own.
 */
package app.delivery.client.features.Main.NewOrder.SetDropoff.ViewModel

import app.delivery.client.GlobalUsecase.GetAddressBookList
import app.delivery.client.GlobalUsecase.GetMapTypeUsecase
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.Main.NewOrder.AddressDetails.Usecase.SearchOnMapUsecase
import javax.inject.Inject

class SetDropoffViewModel @Inject constructor(
    private val searchOnMapUsecase: SearchOnMapUsecase,
    private val getAddressBookList: GetAddressBookList,
    private val getMapTypeUsecase: GetMapTypeUsecase
) : BaseViewModel()
