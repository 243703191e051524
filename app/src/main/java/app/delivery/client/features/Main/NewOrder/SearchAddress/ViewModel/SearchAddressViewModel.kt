/*
 * View model on BaseViewModel that receives the SearchAddress and SearchWithIdUsecase use cases by
 * injection, and adds no members of its own.
 */
package app.delivery.client.features.Main.NewOrder.SearchAddress.ViewModel

import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.Main.NewOrder.SearchAddress.Usecase.SearchAddress
import app.delivery.client.features.Main.NewOrder.SearchAddress.Usecase.SearchWithIdUsecase
import javax.inject.Inject

class SearchAddressViewModel @Inject constructor(
    private val searchAddress: SearchAddress,
    private val searchWithIdUsecase: SearchWithIdUsecase
) : BaseViewModel()
