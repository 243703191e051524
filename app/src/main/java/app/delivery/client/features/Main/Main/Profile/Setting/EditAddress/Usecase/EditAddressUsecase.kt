/*
 * Checks and saves a business customer's new address. Blank input is refused locally; otherwise
 * the trimmed text goes to the server, and the local copy is updated only if the server accepts
 * it.
 */
package app.delivery.client.features.Main.Main.Profile.Setting.EditAddress.Usecase

import app.delivery.client.core.parents.Result.OperationError
import app.delivery.client.core.parents.Result.RepoResult
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.core.parents.Result.toUsecaseResult
import app.delivery.client.core.exception.ValidationError
import app.delivery.client.Repository.Customer.BusinessCustomerLocalRepo
import app.delivery.client.Repository.Customer.CustomerRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class EditAddressUsecase @Inject constructor(
    private val businessCustomerLocalRepo: BusinessCustomerLocalRepo,
    private val customerRepo: CustomerRepo
) : BaseUseCase() {

    /** A business's new address, at the server and on the device; a blank one is refused here (AddressInvalid). */
    suspend fun invoke(address: String): UsecaseResult<String> {
        // The blank check runs before trimming, and the message is left empty because the dialog
        // shows its own text for validation errors.
        if (address.isBlank()) return UsecaseResult.Error(OperationError(ValidationError.AddressInvalid, ""))
        // Trimming once gives the server and the device the same value, so " Main St " is sent and
        // stored as "Main St".
        val value = address.trim()
        val result = customerRepo.editAddress(value)
        if (result is RepoResult.Success) businessCustomerLocalRepo.address = value
        return result.toUsecaseResult()
    }
}
