package app.delivery.client.Repository.Customer

import android.content.Context
import app.delivery.client.core.ReqResConnection.RetrofitInstance
import app.delivery.client.core.di.NetworkModule.ApiService

/**
 * CustomerRepo over the REST API.
 */
class RetrofitCustomerRepo(
    private val retrofitInstance: RetrofitInstance,
    private val apiService: ApiService,
    private val context: Context
) : CustomerRepo
