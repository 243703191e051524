package app.delivery.client.Repository.Geo

import app.delivery.client.Model.AddressBookModel
import app.delivery.client.Model.SearchAddressModel
import app.delivery.client.core.parents.Result.RepoResult

/**
 * The server's Geo API, as the use cases see it.
 */
interface GeoRepo {

    /** Saves address in the customer's book; the address as saved, with its id. */
    suspend fun addAddress(address: AddressBookModel): RepoResult<AddressBookModel>

    /** Replaces the saved address of address' id. */
    suspend fun editAddress(address: AddressBookModel): RepoResult<AddressBookModel>

    /**
     * Deletes the saved address with this id. A success carries no data, so a caller that keeps a
     * list must drop the entry itself.
     */
    suspend fun deleteAddress(id: String): RepoResult<Unit>

    /** Makes the address id the customer's default pickup (pinned), or not. */
    suspend fun setDefaultPickup(id: String, pinned: Boolean): RepoResult<Unit>

    /** The name of the place at lat, lng. */
    suspend fun getPlaceName(lat: Double, lng: Double): RepoResult<SearchAddressModel>
}
