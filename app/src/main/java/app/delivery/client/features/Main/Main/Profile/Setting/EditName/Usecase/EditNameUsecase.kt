/*
 * Checks and saves the customer's name, choosing its shape by the customer type stored on the
 * device. A business sends and keeps one name; a person sends and keeps a given and a family name.
 * Blank required fields are refused before the server is asked, and the local repositories change
 * only after the server accepts.
 */
package app.delivery.client.features.Main.Main.Profile.Setting.EditName.Usecase

import app.delivery.client.core.parents.Result.OperationError
import app.delivery.client.core.parents.Result.RepoResult
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.core.parents.Result.toUsecaseResult
import app.delivery.client.Model.CustomerInfoModel
import app.delivery.client.core.exception.ValidationError
import app.delivery.client.Repository.Customer.BusinessCustomerLocalRepo
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.Customer.CustomerRepo
import app.delivery.client.Repository.Customer.IndividualCustomerLocalRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class EditNameUsecase @Inject constructor(
    private val individualCustomerLocalRepo: IndividualCustomerLocalRepo,
    private val customerRepo: CustomerRepo,
    private val customerLocalRepo: CustomerLocalRepo,
    private val businessCustomerLocalRepo: BusinessCustomerLocalRepo
) : BaseUseCase() {

    /**
     * Renames the customer at the server and on the device: a person with givenName and
     * familyName, a business with givenName alone. A blank name is refused here (NameInvalid).
     */
    suspend fun invoke(givenName: String, familyName: String): UsecaseResult<String> {
        // The type comes from the device store, not from the dialog, so it alone decides which
        // fields are required and sent.
        val business = customerLocalRepo.type == CustomerInfoModel.BUSINESS
        // familyName is checked only for a person. For a business, ("Shop", "") passes; for a
        // person, ("A", " ") fails with NameInvalid.
        if (givenName.isBlank() || (!business && familyName.isBlank())) {
            return UsecaseResult.Error(OperationError(ValidationError.NameInvalid, ""))
        }
        // The map is sent to the server and then read back below, so the server and the device get
        // the same trimmed values.
        val names = if (business) mapOf("name" to givenName.trim())
            else mapOf("givenName" to givenName.trim(), "familyName" to familyName.trim())
        val result = customerRepo.editName(names)
        if (result is RepoResult.Success) {
            if (business) {
                // getValue cannot fail here, because this branch built the map with exactly this
                // key.
                businessCustomerLocalRepo.name = names.getValue("name")
            } else {
                individualCustomerLocalRepo.givenName = names.getValue("givenName")
                individualCustomerLocalRepo.familyName = names.getValue("familyName")
            }
        }
        return result.toUsecaseResult()
    }
}
