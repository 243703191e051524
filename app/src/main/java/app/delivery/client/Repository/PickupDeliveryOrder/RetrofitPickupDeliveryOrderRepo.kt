package app.delivery.client.Repository.PickupDeliveryOrder

import android.content.Context
import app.delivery.client.core.ReqResConnection.RetrofitInstance
import app.delivery.client.core.di.NetworkModule.ApiService

/**
 * PickupDeliveryOrderRepo over the REST API.
 */
class RetrofitPickupDeliveryOrderRepo(
    private val retrofitInstance: RetrofitInstance,
    private val apiService: ApiService,
    private val context: Context
) : PickupDeliveryOrderRepo
