/*
 * Fetches the signed-in profile from the server and copies it into the device stores that
 * CustomerInfoUsecase later reads. The phone, e-mail, balance and minimum balance go to
 * customerLocalRepo. The remaining fields go to the individual or the business store, depending on
 * the profile's kind. The returned value is the fetched profile itself. On an error, nothing is
 * written and the error is passed on as it is.
 */
package app.delivery.client.GlobalUsecase

import app.delivery.client.Model.BusinessCustomerInfoModel
import app.delivery.client.Model.CustomerInfoModel
import app.delivery.client.Model.IndividualCustomerInfoModel
import app.delivery.client.Repository.Customer.BusinessCustomerLocalRepo
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.Customer.CustomerRepo
import app.delivery.client.Repository.Customer.IndividualCustomerLocalRepo
import app.delivery.client.core.parents.BaseUseCase
import app.delivery.client.core.parents.Result.RepoResult
import app.delivery.client.core.parents.Result.UsecaseResult
import javax.inject.Inject

class AccountInfousecase @Inject constructor(
    private val customerRepo: CustomerRepo,
    private val customerLocalRepo: CustomerLocalRepo,
    private val individualCustomerLocalRepo: IndividualCustomerLocalRepo,
    private val businessCustomerLocalRepo: BusinessCustomerLocalRepo
) : BaseUseCase() {

    /**
     * Fetches the signed-in customer's profile and keeps it on the device, where
     * CustomerInfoUsecase reads it; the answer is the profile fetched. A failed fetch keeps the
     * stored profile as it was.
     */
    suspend fun invoke(): UsecaseResult<CustomerInfoModel> =
        when (val result = customerRepo.getAccountInfo()) {
            is RepoResult.Success -> {
                val info = result.data
                customerLocalRepo.phone = info.getPhone()
                customerLocalRepo.email = info.getEmail()
                // The balance arrives as text and is stored as a number: "12.50" becomes 12.5,
                // while text that does not parse is stored as 0.0.
                customerLocalRepo.saveBalance(info.getBalance().toDoubleOrNull() ?: 0.0)
                customerLocalRepo.saveCustomerMinimumBalance(info.getMinimumBalance())
                // The sealed class has only these two subclasses, so one branch always runs. The
                // store of the other kind keeps whatever it held before.
                when (info) {
                    is IndividualCustomerInfoModel -> {
                        // The type is recorded so that CustomerInfoUsecase knows which store to
                        // rebuild the profile from.
                        customerLocalRepo.type = CustomerInfoModel.INDIVIDUAL
                        individualCustomerLocalRepo.givenName = info.getGivenName()
                        individualCustomerLocalRepo.familyName = info.getFamilyName()
                        individualCustomerLocalRepo.avatar = info.getAvatar()
                    }
                    is BusinessCustomerInfoModel -> {
                        customerLocalRepo.type = CustomerInfoModel.BUSINESS
                        businessCustomerLocalRepo.name = info.getName()
                        businessCustomerLocalRepo.avatar = info.getAvatar()
                        businessCustomerLocalRepo.address = info.getAddress()
                    }
                }
                UsecaseResult.Success(info)
            }
            is RepoResult.Error -> UsecaseResult.Error(result.error)
        }
}
