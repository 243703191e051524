package app.delivery.client.Repository.OndemandOrder

import android.content.Context
import app.delivery.client.core.ReqResConnection.RetrofitInstance
import app.delivery.client.core.di.NetworkModule.ApiService

/**
 * OndemandOrderRepo over the REST API.
 */
class RetrofitOndemandOrderRepo(
    private val retrofitInstance: RetrofitInstance,
    private val apiService: ApiService,
    private val context: Context
) : OndemandOrderRepo
