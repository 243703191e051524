/*
 * Service calls: each method runs one ApiService call through retrofitInstance.sendRequest and
 * parses the string toRepoResult hands over with a new Gson, into one ServiceModel or a list of
 * them.
 */
package app.delivery.client.Repository.Service

import android.content.Context
import app.delivery.client.Model.ServiceModel
import app.delivery.client.core.ReqResConnection.RetrofitInstance
import app.delivery.client.core.di.NetworkModule.ApiService
import app.delivery.client.core.parents.Result.RepoResult
import app.delivery.client.core.parents.Result.toRepoResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * ServiceRepo over the REST API.
 */
class RetrofitServiceRepo(
    private val retrofitInstance: RetrofitInstance,
    private val apiService: ApiService,
    private val context: Context
) : ServiceRepo {

    override suspend fun getServiceWithWhiteList(id: String): RepoResult<ServiceModel> =
        retrofitInstance.sendRequest("service") { apiService.getServiceWithWhiteList(id) }
            .toRepoResult(context) { Gson().fromJson(it, ServiceModel::class.java) }

    /**
     * The anonymous TypeToken subclass carries ArrayList<ServiceModel>, so Gson fills the list
     * with ServiceModel items instead of plain maps.
     */
    override suspend fun getServices(): RepoResult<ArrayList<ServiceModel>> =
        retrofitInstance.sendRequest("services") { apiService.getServices() }
            .toRepoResult(context) { Gson().fromJson(it, object : TypeToken<ArrayList<ServiceModel>>() {}.type) }
}
