/*
 * Implements CustomerRepo over ApiService. Every call goes through retrofitInstance.sendRequest
 * under an endpoint name, and the lambda given to toRepoResult turns the answer's payload into a
 * model. It uses Gson for whole objects and lists, and extractField for single values. Calls that
 * only change something and answer with a message share the private send helper, which builds the
 * JSON body from a map and ends in toMessageResult. changeAvatar uploads a multipart image part
 * built by retrofitInstance.createImagePart. addBalance builds its own body because its amount is
 * a number.
 */
package app.delivery.client.Repository.Customer

import android.content.Context
import app.delivery.client.Model.AddressBookModel
import android.graphics.Bitmap
import app.delivery.client.Model.BusinessCustomerInfoModel
import app.delivery.client.Model.CustomerInfoModel
import app.delivery.client.Model.IndividualCustomerInfoModel
import app.delivery.client.Model.PaymentMethodModel
import app.delivery.client.Model.TransactionListModel
import app.delivery.client.core.ReqResConnection.RetrofitInstance
import app.delivery.client.core.Utils.Converter.extractField
import app.delivery.client.core.di.NetworkModule.ApiService
import app.delivery.client.Model.HttpBaseResponseModel
import app.delivery.client.core.parents.Result.RepoResult
import app.delivery.client.core.parents.Result.toMessageResult
import app.delivery.client.core.parents.Result.toRepoResult
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

/**
 * CustomerRepo over the REST API.
 */
class RetrofitCustomerRepo(
    private val retrofitInstance: RetrofitInstance,
    private val apiService: ApiService,
    private val context: Context
) : CustomerRepo {

    override suspend fun getAccountInfo(): RepoResult<CustomerInfoModel> =
        retrofitInstance.sendRequest("customer") { apiService.getCustomerInfo() }
            .toRepoResult(context) {
                // The payload's type field picks the model. If it equals
                // CustomerInfoModel.BUSINESS, the payload is parsed as BusinessCustomerInfoModel;
                // any other value gives IndividualCustomerInfoModel.
                val kind = if (extractField(it, "type") == CustomerInfoModel.BUSINESS)
                    BusinessCustomerInfoModel::class.java else IndividualCustomerInfoModel::class.java
                Gson().fromJson(it, kind)
            }

    /**
     * Only the clientSecret field is taken from the payload; the rest of the answer is dropped.
     */
    override suspend fun addPaymentMethod(): RepoResult<String> =
        retrofitInstance.sendRequest("customer/payment-method") { apiService.addPaymentMethod() }
            .toRepoResult(context) { extractField(it, "clientSecret") }

    override suspend fun getPaymentMethods(): RepoResult<List<PaymentMethodModel>> =
        retrofitInstance.sendRequest("customer/payment-methods") { apiService.getPaymentMethods() }
            .toRepoResult(context) { Gson().fromJson(it, object : TypeToken<List<PaymentMethodModel>>() {}.type) }

    /**
     * names goes into the body key for key, so the map's keys become the JSON field names, for
     * example {"givenName": …, "familyName": …}.
     */
    override suspend fun editName(names: Map<String, String>): RepoResult<String> =
        send("customer/name", names) { apiService.editName(it) }

    override suspend fun editEmail(email: String): RepoResult<String> =
        send("customer/email", mapOf("email" to email)) { apiService.editEmail(it) }

    override suspend fun editAddress(address: String): RepoResult<String> =
        send("customer/business-address", mapOf("address" to address)) { apiService.editBusinessAddress(it) }

    override suspend fun changeLanguage(language: String): RepoResult<String> =
        send("customer/language", mapOf("language" to language)) { apiService.changeLanguage(it) }

    /**
     * The bitmap goes as a multipart part named "avatar", and only the new avatar URL is read
     * back.
     */
    override suspend fun changeAvatar(image: Bitmap): RepoResult<String> =
        retrofitInstance.sendRequest("customer/avatar") { apiService.changeAvatar(retrofitInstance.createImagePart("avatar", image)) }
            .toRepoResult(context) { extractField(it, "avatar") }

    /**
     * emptyMap makes send build an empty body. The lambda never passes it on, because
     * apiService.deleteAccount takes no arguments.
     */
    override suspend fun deleteAccount(): RepoResult<String> = send("customer", emptyMap()) { apiService.deleteAccount() }

    /** Sends values as the JSON body of call; the server's message. */
    private suspend fun send(endpoint: String, values: Map<String, String>,
                             call: suspend (JsonObject) -> HttpBaseResponseModel): RepoResult<String> {
        val params = JsonObject()
        // Each map entry becomes a string property. A Map cannot hold a key twice, so each field
        // appears once.
        values.forEach { (key, value) -> params.addProperty(key, value) }
        // The call lambda decides which ApiService function receives the body; this helper only
        // builds the body and shapes the result.
        return retrofitInstance.sendRequest(endpoint) { call(params) }.toMessageResult(context)
    }

    override suspend fun addBalance(amount: Double): RepoResult<Pair<Boolean, Double>> {
        val params = JsonObject()
        // amount is added as a JSON number, not a string, which is why this call does not use
        // send.
        params.addProperty("amount", amount)
        return retrofitInstance.sendRequest("customer/balance") { apiService.addBalance(params) }
            .toRepoResult(context) { Pair(extractField(it, "paid") == "true", extractField(it, "balance").toDouble()) }
    }

    override suspend fun getAddressBook(page: Int): RepoResult<List<AddressBookModel>> =
        retrofitInstance.sendRequest("customer/address-book") { apiService.getAddressBook(page) }
            .toRepoResult(context) { Gson().fromJson(it, object : TypeToken<List<AddressBookModel>>() {}.type) }

    override suspend fun getTransactions(customerId: String): RepoResult<List<TransactionListModel>> =
        retrofitInstance.sendRequest("customer/transactions") { apiService.getTransactions(customerId) }
            .toRepoResult(context) { Gson().fromJson(it, object : TypeToken<List<TransactionListModel>>() {}.type) }
}
