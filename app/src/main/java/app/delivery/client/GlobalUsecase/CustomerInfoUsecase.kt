/*
 * Rebuilds the profile from the device stores, with no network call. Any stored type other than
 * BUSINESS, including null, gives an individual profile.
 */
package app.delivery.client.GlobalUsecase

import app.delivery.client.Model.BusinessCustomerInfoModel
import app.delivery.client.Model.CustomerInfoModel
import app.delivery.client.Model.IndividualCustomerInfoModel
import app.delivery.client.Repository.Customer.BusinessCustomerLocalRepo
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.Customer.IndividualCustomerLocalRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class CustomerInfoUsecase @Inject constructor(
    private val customerLocalRepo: CustomerLocalRepo,
    private val individualCustomerLocalRepo: IndividualCustomerLocalRepo,
    private val businessCustomerLocalRepo: BusinessCustomerLocalRepo
) : BaseUseCase() {

    /**
     * The signed-in customer's profile as last kept on the device; an individual's unless the
     * stored kind is business.
     */
    fun invoke(): CustomerInfoModel =
        if (customerLocalRepo.type == CustomerInfoModel.BUSINESS) {
            // The balance comes back as text through Double.toString, so "12.50" saved earlier
            // reads "12.5". The e-mail and address are not passed, so they read "", and the
            // minimum balance reads 0.0.
            BusinessCustomerInfoModel(customerLocalRepo.phone, customerLocalRepo.getBalance().toString(),
                businessCustomerLocalRepo.avatar, businessCustomerLocalRepo.name)
        } else {
            // The individual's profile is rebuilt from the individual store the same way, so it
            // also gets an e-mail of "" and a minimum balance of 0.0.
            IndividualCustomerInfoModel(customerLocalRepo.phone, customerLocalRepo.getBalance().toString(),
                individualCustomerLocalRepo.avatar, individualCustomerLocalRepo.givenName,
                individualCustomerLocalRepo.familyName)
        }
}
