/*
 * Runs the rating request on viewModelScope and publishes the outcome through two LiveData. The
 * server's message goes to one on success, and the error's message goes to the other on failure.
 * OrderFeedBackDialog observes both, closing on success and showing the error.
 */
package app.delivery.client.features.Main.OrderDetails.FeedBack.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.features.Main.OrderDetails.FeedBack.Usecase.RatingUsecase
import app.delivery.client.features.Main.OrderDetails.FeedBack.Usecase.UpdateFeedbackPageSeenStatus
import javax.inject.Inject
import kotlinx.coroutines.launch

class OrderFeedBackViewModel @Inject constructor(
    private val ratingUsecase: RatingUsecase,
    private val updateFeedbackPageSeenStatus: UpdateFeedbackPageSeenStatus
) : BaseViewModel() {

    /** The server's message once the rating is stored. */
    val rateSuccess = MutableLiveData<String>()
    /**
     * Carries the failure's message for the dialog to show on its view.
     */
    val rateError = MutableLiveData<String>()

    fun rate(orderId: String, rate: Int) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so the results are assigned with value
            // directly and observers receive them on the main thread.
            when (val result = ratingUsecase.invoke(orderId, rate)) {
                is UsecaseResult.Success -> rateSuccess.value = result.data
                is UsecaseResult.Error -> rateError.value = result.error.message
            }
        }
    }
}
