/*
 * Loads the list of cancellation reasons from the on-demand order repository. toUsecaseResult
 * converts the reply, so callers get either the list or the repository's error.
 */
package app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.OndemandOrderCancelReason.Usecase

import app.delivery.client.Model.CancelReasonModel
import app.delivery.client.Repository.OndemandOrder.OndemandOrderRepo
import app.delivery.client.core.parents.BaseUseCase
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.core.parents.Result.toUsecaseResult
import javax.inject.Inject

class OndemandOrderCancelReasonUsecase @Inject constructor(
    private val ondemandOrderRepo: OndemandOrderRepo
) : BaseUseCase() {

    /**
     * Takes no arguments. OndemandCancelReasonViewModel.fetchReasons delegates to this method.
     */
    suspend fun execute(): UsecaseResult<ArrayList<CancelReasonModel>> = ondemandOrderRepo.getCancelReasons().toUsecaseResult()
}
