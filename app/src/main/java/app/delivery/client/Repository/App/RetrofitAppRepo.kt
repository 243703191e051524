package app.delivery.client.Repository.App

import android.content.Context
import app.delivery.client.core.ReqResConnection.RetrofitInstance
import app.delivery.client.core.di.NetworkModule.ApiService

/**
 * AppRepo over the REST API.
 */
class RetrofitAppRepo(
    private val retrofitInstance: RetrofitInstance,
    private val apiService: ApiService,
    private val context: Context
) : AppRepo
