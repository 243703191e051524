/*
 * Adds an address to the customer's book through GeoRepo and wraps the response as a UsecaseResult
 * carrying the saved address, which AddressBookAddressDetailsViewModel uses when edit is false.
 */
package app.delivery.client.features.Main.Main.Profile.AddressBook.AddressBookAddress.usecase

import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.Geo.GeoRepo
import app.delivery.client.core.parents.BaseUseCase
import app.delivery.client.core.parents.Result.toUsecaseResult
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.Model.AddressBookModel
import javax.inject.Inject

class AddressBookAddAddressUsecase @Inject constructor(
    private val geoRepo: GeoRepo,
    private val customerLocalRepo: CustomerLocalRepo
) : BaseUseCase() {

    suspend fun invoke(address: AddressBookModel): UsecaseResult<AddressBookModel> =
        geoRepo.addAddress(address).toUsecaseResult()
}
