/*
 * Asks GeoRepo to set or clear an address as the default pickup and wraps the outcome as a
 * UsecaseResult with no data. AddressBookViewModel turns a success into an (id, pinned) pair.
 */
package app.delivery.client.features.Main.Main.Profile.AddressBook.Usecase

import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.Geo.GeoRepo
import app.delivery.client.core.parents.BaseUseCase
import app.delivery.client.core.parents.Result.toUsecaseResult
import app.delivery.client.core.parents.Result.UsecaseResult
import javax.inject.Inject

class AddressBookDefaultPickupUsecase @Inject constructor(
    private val geoRepo: GeoRepo,
    private val customerLocalRepo: CustomerLocalRepo
) : BaseUseCase() {

    /** Pins the address id as the default pickup, or unpins it. */
    suspend fun invoke(id: String, pinned: Boolean): UsecaseResult<Unit> =
        geoRepo.setDefaultPickup(id, pinned).toUsecaseResult()
}
