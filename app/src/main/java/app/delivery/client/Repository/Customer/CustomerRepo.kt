package app.delivery.client.Repository.Customer

import app.delivery.client.Model.AddressBookModel
import android.graphics.Bitmap
import app.delivery.client.Model.CustomerInfoModel
import app.delivery.client.Model.PaymentMethodModel
import app.delivery.client.Model.TransactionListModel
import app.delivery.client.core.parents.Result.RepoResult

/**
 * The server's Customer API, as the use cases see it.
 */
interface CustomerRepo {

    /** The signed-in customer's profile and account, of the kind the server says. */
    suspend fun getAccountInfo(): RepoResult<CustomerInfoModel>

    /** Starts saving a card with the payment gateway; the setup's client secret. */
    suspend fun addPaymentMethod(): RepoResult<String>

    /** The customer's ways to pay. */
    suspend fun getPaymentMethods(): RepoResult<List<PaymentMethodModel>>

    /** Renames the customer: {givenName, familyName}, or {name} for a business; the server's message. */
    suspend fun editName(names: Map<String, String>): RepoResult<String>

    /**
     * Sets the customer's e-mail address to email; the answer is the server's message. The address
     * is sent as given and is neither checked nor trimmed. CustomerLocalRepo.email is not updated
     * by this call, so a caller keeping the local copy in step must save it itself.
     */
    suspend fun editEmail(email: String): RepoResult<String>

    /** A business's new address; the server's message. */
    suspend fun editAddress(address: String): RepoResult<String>

    /** The language the server answers in from now on; the server's message. */
    suspend fun changeLanguage(language: String): RepoResult<String>

    /** Uploads image as the customer's avatar; its URL. */
    suspend fun changeAvatar(image: Bitmap): RepoResult<String>

    /** Deletes the account for good; the server's message. */
    suspend fun deleteAccount(): RepoResult<String>

    /** Tops the wallet up by amount: whether it was paid, and the balance now. */
    suspend fun addBalance(amount: Double): RepoResult<Pair<Boolean, Double>>

    /** A page (from 1) of the customer's saved addresses; an empty one past the last. */
    suspend fun getAddressBook(page: Int): RepoResult<List<AddressBookModel>>

    /** The customer's wallet transactions, newest first. */
    suspend fun getTransactions(customerId: String): RepoResult<List<TransactionListModel>>
}
