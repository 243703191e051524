package app.delivery.client.Repository.Customer

import app.delivery.client.Model.AccountInfoModel
import app.delivery.client.Model.PaymentMethodModel
import app.delivery.client.core.parents.Result.RepoResult

/**
 * The server's Customer API, as the use cases see it.
 */
interface CustomerRepo {

    /** The signed-in customer's account as the server has it now. */
    suspend fun getAccountInfo(): RepoResult<AccountInfoModel>

    /** Starts saving a card with the payment gateway; the setup's client secret. */
    suspend fun addPaymentMethod(): RepoResult<String>

    /** The customer's ways to pay. */
    suspend fun getPaymentMethods(): RepoResult<List<PaymentMethodModel>>
}
