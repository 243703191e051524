package app.delivery.client.features.Main.NewOrder.NewOrderDetails.Usecase

import android.content.Context
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class ValidateCODAmountUsecase @Inject constructor(
    private val context: Context
) : BaseUseCase()
