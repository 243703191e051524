package app.delivery.client.Repository.Customer

import app.delivery.client.Model.CustomerInfoModel
import app.delivery.client.core.parents.Result.RepoResult

/**
 * The server's Customer API, as the use cases see it.
 */
interface CustomerRepo {

    /** The signed-in customer's profile, of the kind the server says. */
    suspend fun getAccountInfo(): RepoResult<CustomerInfoModel>
}
