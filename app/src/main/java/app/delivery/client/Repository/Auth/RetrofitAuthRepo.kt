package app.delivery.client.Repository.Auth

import android.content.Context
import app.delivery.client.core.ReqResConnection.RetrofitInstance
import app.delivery.client.core.di.NetworkModule.ApiService

/**
 * AuthRepo over the REST API.
 */
class RetrofitAuthRepo(
    private val retrofitInstance: RetrofitInstance,
    private val apiService: ApiService,
    private val context: Context
) : AuthRepo
