/*
 * Fetches the signed-in customer's wallet transactions and pairs each one with a display date,
 * passing an error result through unchanged. The customer id comes from the local repository; when
 * none is stored, an empty id is sent.
 */
package app.delivery.client.features.Main.Main.Profile.Transaction.Usecase

import app.delivery.client.Model.TransactionListModel
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.Customer.CustomerRepo
import app.delivery.client.core.Date.QCalendar
import app.delivery.client.core.parents.BaseUseCase
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.core.parents.Result.toUsecaseResult
import javax.inject.Inject

/**
 * The date pattern gives an unpadded day, an abbreviated month name, a four-digit year and 24-hour
 * hours and minutes. map keeps the repository's order.
 */
class TransactionListUsecase @Inject constructor(
    private val customerRepo: CustomerRepo,
    private val customerLocalRepo: CustomerLocalRepo,
    private val qCalendar: QCalendar
) : BaseUseCase() {

    /** The signed-in customer's wallet transactions, newest first, each with its date as shown. */
    suspend fun invoke(): UsecaseResult<List<Pair<TransactionListModel, String>>> =
        when (val result = customerRepo.getTransactions(customerLocalRepo.id ?: "").toUsecaseResult()) {
            is UsecaseResult.Success -> UsecaseResult.Success(result.data.map { it to qCalendar.formatDate("d MMM yyyy HH:mm", it.date) })
            is UsecaseResult.Error -> result
        }
}
