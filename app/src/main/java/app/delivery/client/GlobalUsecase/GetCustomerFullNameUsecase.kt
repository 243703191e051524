package app.delivery.client.GlobalUsecase

import app.delivery.client.Repository.Customer.BusinessCustomerLocalRepo
import app.delivery.client.Repository.Customer.IndividualCustomerLocalRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

/**
 * isBusiness is not checked against the stored type, so a wrong flag reads the other kind's stored
 * fields.
 */
class GetCustomerFullNameUsecase @Inject constructor(
    private val individualCustomerLocalRepo: IndividualCustomerLocalRepo,
    private val businessCustomerLocalRepo: BusinessCustomerLocalRepo
) : BaseUseCase() {

    /** The name as kept on the device: given and family name, or a business's name and "". */
    fun invoke(isBusiness: Boolean): Pair<String, String> =
        if (isBusiness) Pair(businessCustomerLocalRepo.name, "")
        else Pair(individualCustomerLocalRepo.givenName, individualCustomerLocalRepo.familyName)
}
