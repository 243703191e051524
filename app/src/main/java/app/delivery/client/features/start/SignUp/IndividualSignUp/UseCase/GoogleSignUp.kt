/*
 * Use case named GoogleSignUp that holds the remote auth repository and the local
 * individual-customer store.
 */
package app.delivery.client.features.start.SignUp.IndividualSignUp.UseCase

import app.delivery.client.Repository.Auth.AuthRepo
import app.delivery.client.Repository.Customer.IndividualCustomerLocalRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

/**
 * Declares no operations, so neither repository is used here.
 */
class GoogleSignUp @Inject constructor(
    private val authRepo: AuthRepo,
    private val individualCustomerLocalRepo: IndividualCustomerLocalRepo
) : BaseUseCase()
