package app.delivery.client.features.Main.OrderDetails.Receipt.ViewModel

import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.Main.OrderDetails.Receipt.Usecase.OrderReceiptUsecase
import javax.inject.Inject

class ReceiptViewModel @Inject constructor(
    private val orderReceiptUsecase: OrderReceiptUsecase
) : BaseViewModel()
