/*
 * Use case for business sign-in that holds the remote auth repository, the local business-customer
 * store and the local auth store.
 */
package app.delivery.client.features.start.SIgnIn.BusinessSignIn.Usecase

import app.delivery.client.Repository.Auth.AuthLocalRepo
import app.delivery.client.Repository.Auth.AuthRepo
import app.delivery.client.Repository.Customer.BusinessCustomerLocalRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

/**
 * Declares no operations, so none of the three repositories is used here.
 */
class BusinessSignInUsecase @Inject constructor(
    private val authRepo: AuthRepo,
    private val businessCustomerLocalRepo: BusinessCustomerLocalRepo,
    private val authLocalRepo: AuthLocalRepo
) : BaseUseCase()
