package app.delivery.client.Repository.Service

import app.delivery.client.Model.ServiceModel
import app.delivery.client.core.parents.Result.RepoResult

/**
 * The server's service API, as the use cases see it.
 */
interface ServiceRepo {

    /** The service with the options the customer may choose now. */
    suspend fun getServiceWithWhiteList(id: String): RepoResult<ServiceModel>

    /** The services the customer may order from now. */
    suspend fun getServices(): RepoResult<ArrayList<ServiceModel>>
}
