/*
 * Use case for business sign-up that holds the remote auth repository and the local
 * business-customer store.
 */
package app.delivery.client.features.start.SignUp.BusinessSignUp.Usecase

import app.delivery.client.Repository.Auth.AuthRepo
import app.delivery.client.Repository.Customer.BusinessCustomerLocalRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

/**
 * Declares no operations, so neither repository is used here.
 */
class BusinessSignUpUsecase @Inject constructor(
    private val authRepo: AuthRepo,
    private val businessCustomerLocalRepo: BusinessCustomerLocalRepo
) : BaseUseCase()
