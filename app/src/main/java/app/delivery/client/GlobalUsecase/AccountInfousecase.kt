package app.delivery.client.GlobalUsecase

import app.delivery.client.Model.AccountInfoModel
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

    /** Reads the customer's account from the server and keeps its balances on the device. */
    suspend fun invoke(): UsecaseResult<AccountInfoModel> =
        when (val result = customerRepo.getAccountInfo()) {
            is RepoResult.Success -> {
                customerLocalRepo.saveBalance(result.data.balance)
                customerLocalRepo.saveCustomerMinimumBalance(result.data.minimumBalance)
                UsecaseResult.Success(result.data)
            }
            is RepoResult.Error -> UsecaseResult.Error(result.error)
        }
}
