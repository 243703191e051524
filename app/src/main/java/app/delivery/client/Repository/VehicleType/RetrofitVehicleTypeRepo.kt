package app.delivery.client.Repository.VehicleType

import android.content.Context
import app.delivery.client.core.ReqResConnection.RetrofitInstance
import app.delivery.client.core.di.NetworkModule.ApiService

/**
 * VehicleTypeRepo over the REST API.
 */
class RetrofitVehicleTypeRepo(
    private val retrofitInstance: RetrofitInstance,
    private val apiService: ApiService,
    private val context: Context
) : VehicleTypeRepo
