package app.delivery.client.features.Main.OrderDetails.FeedBack.ViewModel

import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.Main.OrderDetails.FeedBack.Usecase.RatingUsecase
import app.delivery.client.features.Main.OrderDetails.FeedBack.Usecase.UpdateFeedbackPageSeenStatus
import javax.inject.Inject

class OrderFeedBackViewModel @Inject constructor(
    private val ratingUsecase: RatingUsecase,
    private val updateFeedbackPageSeenStatus: UpdateFeedbackPageSeenStatus
) : BaseViewModel()
