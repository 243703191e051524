/*
 * Hands the page number to customerRepo.getAddressBook on every call, with no caching. It turns
 * the repository's success or error into the same kind of UsecaseResult.
 */
package app.delivery.client.GlobalUsecase

import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.Customer.CustomerRepo
import app.delivery.client.core.parents.BaseUseCase
import app.delivery.client.core.parents.Result.toUsecaseResult
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.Model.AddressBookModel
import javax.inject.Inject

class GetAddressBookList @Inject constructor(
    private val customerRepo: CustomerRepo,
    private val customerLocalRepo: CustomerLocalRepo
) : BaseUseCase() {

    /** A page (from 1) of the customer's saved addresses; an empty one past the last. */
    suspend fun invoke(page: Int): UsecaseResult<List<AddressBookModel>> =
        customerRepo.getAddressBook(page).toUsecaseResult()
}
