/*
 * Holds an order's receipt for the receipt dialog. getReceipt runs the use case in viewModelScope
 * and posts either the lines or the error into two LiveData the dialog observes.
 */
package app.delivery.client.features.Main.OrderDetails.Receipt.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.delivery.client.Model.PriceDetailsModel
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.core.parents.Result.OperationError
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.features.Main.OrderDetails.Receipt.Usecase.OrderReceiptUsecase
import kotlinx.coroutines.launch
import javax.inject.Inject

class ReceiptViewModel @Inject constructor(
    private val orderReceiptUsecase: OrderReceiptUsecase
) : BaseViewModel() {

    /**
     * Stays unset until the first successful load; each later success replaces the whole list.
     */
    val priceDetails = MutableLiveData<ArrayList<PriceDetailsModel>>()
    val receiptError = MutableLiveData<OperationError>()

    /** Loads the order's receipt into priceDetails, or its error into receiptError. */
    fun getReceipt(orderId: String) {
        // Launched in viewModelScope, so the load is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            when (val result = orderReceiptUsecase.execute(orderId)) {
                is UsecaseResult.Success -> priceDetails.value = result.data
                is UsecaseResult.Error -> receiptError.value = result.error
            }
        }
    }
}
