package app.delivery.client.Repository.Service

import android.content.Context
import app.delivery.client.core.ReqResConnection.RetrofitInstance
import app.delivery.client.core.di.NetworkModule.ApiService

/**
 * ServiceRepo over the REST API.
 */
class RetrofitServiceRepo(
    private val retrofitInstance: RetrofitInstance,
    private val apiService: ApiService,
    private val context: Context
) : ServiceRepo
