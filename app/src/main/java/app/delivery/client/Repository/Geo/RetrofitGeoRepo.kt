/*
 * Implements GeoRepo over ApiService. Each call goes through retrofitInstance.sendRequest under an
 * endpoint name. Address models are sent whole as a Gson JSON tree built by the private toJson
 * extension. Answers that carry an address or place are parsed back with Gson. deleteAddress and
 * setDefaultPickup pass an empty lambda, so on success their result holds Unit and the payload is
 * ignored.
 */
package app.delivery.client.Repository.Geo

import android.content.Context
import app.delivery.client.Model.AddressBookModel
import app.delivery.client.Model.SearchAddressModel
import app.delivery.client.core.ReqResConnection.RetrofitInstance
import app.delivery.client.core.di.NetworkModule.ApiService
import app.delivery.client.core.parents.Result.RepoResult
import app.delivery.client.core.parents.Result.toRepoResult
import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * GeoRepo over the REST API.
 */
class RetrofitGeoRepo(
    private val retrofitInstance: RetrofitInstance,
    private val apiService: ApiService,
    private val context: Context
) : GeoRepo {

    override suspend fun addAddress(address: AddressBookModel): RepoResult<AddressBookModel> =
        retrofitInstance.sendRequest("customer/address") { apiService.addAddress(address.toJson()) }
            .toRepoResult(context) { Gson().fromJson(it, AddressBookModel::class.java) }

    override suspend fun editAddress(address: AddressBookModel): RepoResult<AddressBookModel> =
        retrofitInstance.sendRequest("customer/address") { apiService.editAddress(address.toJson()) }
            .toRepoResult(context) { Gson().fromJson(it, AddressBookModel::class.java) }

    override suspend fun deleteAddress(id: String): RepoResult<Unit> =
        retrofitInstance.sendRequest("customer/address") { apiService.deleteAddress(id) }
            .toRepoResult(context) {}

    override suspend fun setDefaultPickup(id: String, pinned: Boolean): RepoResult<Unit> {
        // isPinned is added as a JSON boolean, so false is sent explicitly to unpin rather than
        // being left out.
        val params = JsonObject()
        params.addProperty("id", id)
        params.addProperty("isPinned", pinned)
        return retrofitInstance.sendRequest("customer/address/default-pickup") { apiService.setDefaultPickup(params) }
            .toRepoResult(context) {}
    }

    override suspend fun getPlaceName(lat: Double, lng: Double): RepoResult<SearchAddressModel> =
        retrofitInstance.sendRequest("geo/place") { apiService.getPlaceName(lat, lng) }
            .toRepoResult(context) { Gson().fromJson(it, SearchAddressModel::class.java) }

    /**
     * toJsonTree writes fields under their SerializedName names. asJsonObject expects the model to
     * serialize to a JSON object, not null or a primitive.
     */
    private fun AddressBookModel.toJson(): JsonObject = Gson().toJsonTree(this).asJsonObject
}
