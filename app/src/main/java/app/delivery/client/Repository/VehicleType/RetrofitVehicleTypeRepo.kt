/*
 * Vehicle type lookup: one ApiService call runs through retrofitInstance.sendRequest, and a new
 * Gson parses the list from toRepoResult's string via a TypeToken.
 */
package app.delivery.client.Repository.VehicleType

import android.content.Context
import app.delivery.client.Model.VehicleTypeModel
import app.delivery.client.core.ReqResConnection.RetrofitInstance
import app.delivery.client.core.di.NetworkModule.ApiService
import app.delivery.client.core.parents.Result.RepoResult
import app.delivery.client.core.parents.Result.toRepoResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * VehicleTypeRepo over the REST API.
 */
class RetrofitVehicleTypeRepo(
    private val retrofitInstance: RetrofitInstance,
    private val apiService: ApiService,
    private val context: Context
) : VehicleTypeRepo {

    override suspend fun getVehicleTypes(cityId: String?, pickupCoordinates: Array<Double>): RepoResult<ArrayList<VehicleTypeModel>> =
        retrofitInstance.sendRequest("vehicle-types") {
            // pickupCoordinates is [lng, lat], so index 1 (latitude) goes before index 0: [13.4,
            // 52.5] sends 52.5 then 13.4. A null cityId is passed on as is.
            apiService.getVehicleTypes(cityId, pickupCoordinates[1], pickupCoordinates[0])
        }.toRepoResult(context) { Gson().fromJson(it, object : TypeToken<ArrayList<VehicleTypeModel>>() {}.type) }
}
