/*
 * Cancels an on-demand order at the repository, sending a chosen reason id together with the
 * customer's free text. The repository's reply is converted by toUsecaseResult.
 * OndemandCancelReasonViewModel.cancel is the caller in this document.
 */
package app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.OndemandOrderCancelReason.Usecase

import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.OndemandOrder.OndemandOrderRepo
import app.delivery.client.core.parents.BaseUseCase
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.core.parents.Result.toUsecaseResult
import javax.inject.Inject

/**
 * execute passes its three arguments straight through without checking them, so an empty reason
 * text is sent as it is.
 */
class SendOndemandOrderCancelReasonUsecase @Inject constructor(
    private val ondemandOrderRepo: OndemandOrderRepo,
    private val customerLocalRepo: CustomerLocalRepo
) : BaseUseCase() {

    /** Cancels the order for the reason reasonId (reason: the customer's own words); the server's message. */
    suspend fun execute(orderId: String, reasonId: String, reason: String): UsecaseResult<String> =
        ondemandOrderRepo.cancelOrder(orderId, reasonId, reason).toUsecaseResult()
}
