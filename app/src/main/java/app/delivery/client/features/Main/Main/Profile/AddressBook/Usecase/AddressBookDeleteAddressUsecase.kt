/*
 * Deletes an address by id through GeoRepo and wraps the outcome as a UsecaseResult with no data;
 * AddressBookViewModel reports a success with the id it asked to delete.
 */
package app.delivery.client.features.Main.Main.Profile.AddressBook.Usecase

import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.Geo.GeoRepo
import app.delivery.client.core.parents.BaseUseCase
import app.delivery.client.core.parents.Result.toUsecaseResult
import app.delivery.client.core.parents.Result.UsecaseResult
import javax.inject.Inject

class AddressBookDeleteAddressUsecase @Inject constructor(
    private val customerLocalRepo: CustomerLocalRepo,
    private val geoRepo: GeoRepo
) : BaseUseCase() {

    suspend fun invoke(id: String): UsecaseResult<Unit> = geoRepo.deleteAddress(id).toUsecaseResult()
}
