package app.delivery.client.Repository.Geo

import android.content.Context
import app.delivery.client.core.ReqResConnection.RetrofitInstance
import app.delivery.client.core.di.NetworkModule.ApiService

/**
 * GeoRepo over the REST API.
 */
class RetrofitGeoRepo(
    private val retrofitInstance: RetrofitInstance,
    private val apiService: ApiService,
    private val context: Context
) : GeoRepo
