package app.delivery.client.Repository.Customer

import android.content.Context
import app.delivery.client.Model.BusinessCustomerInfoModel
import app.delivery.client.Model.CustomerInfoModel
import app.delivery.client.Model.IndividualCustomerInfoModel
import app.delivery.client.Repository.operationError
import app.delivery.client.core.ReqResConnection.RetrofitInstance
import app.delivery.client.core.Utils.Converter.extractField
import app.delivery.client.core.di.NetworkModule.ApiService
import app.delivery.client.core.parents.Result.HttpResult
import app.delivery.client.core.parents.Result.RepoResult
import com.google.gson.Gson

/**
 * CustomerRepo over the REST API.
 */
class RetrofitCustomerRepo(
    private val retrofitInstance: RetrofitInstance,
    private val apiService: ApiService,
    private val context: Context
) : CustomerRepo {

    override suspend fun getAccountInfo(): RepoResult<CustomerInfoModel> =
        when (val result = retrofitInstance.sendRequest("customer") { apiService.getCustomerInfo() }) {
            is HttpResult.Success -> {
                val kind = if (extractField(result.body, "type") == CustomerInfoModel.BUSINESS)
                    BusinessCustomerInfoModel::class.java else IndividualCustomerInfoModel::class.java
                RepoResult.Success(Gson().fromJson(result.body, kind))
            }
            else -> RepoResult.Error(operationError(context, result))
        }
}
