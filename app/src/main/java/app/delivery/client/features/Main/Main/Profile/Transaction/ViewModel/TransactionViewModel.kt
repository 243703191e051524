/*
 * Holds the transaction list for the screen. getTransactions runs the use case in the view model's
 * scope and posts either the pairs of transaction and display date to one stream or the error
 * message to the other. Nothing is cleared between calls, so the last list stays in place while a
 * new fetch runs.
 */
package app.delivery.client.features.Main.Main.Profile.Transaction.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.delivery.client.Model.TransactionListModel
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.features.Main.Main.Profile.Transaction.Usecase.TransactionListUsecase
import kotlinx.coroutines.launch
import javax.inject.Inject

class TransactionViewModel @Inject constructor(
    private val transactionListUsecase: TransactionListUsecase
) : BaseViewModel() {

    val transactionsLiveData = MutableLiveData<List<Pair<TransactionListModel, String>>>()
    val transactionsErrorLiveData = MutableLiveData<String>()

    fun getTransactions() {
        viewModelScope.launch {
            when (val result = transactionListUsecase.invoke()) {
                is UsecaseResult.Success -> transactionsLiveData.value = result.data
                is UsecaseResult.Error -> transactionsErrorLiveData.value = result.error.message
            }
        }
    }
}
