/*
 * Use case holding the remote auth repository and the local customer and auth stores.
 */
package app.delivery.client.features.start.Start.UseCase

import app.delivery.client.Repository.Auth.AuthLocalRepo
import app.delivery.client.Repository.Auth.AuthRepo
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

/**
 * Declares no operations, so none of the three repositories is used here.
 */
class FacebookSigninUsecase @Inject constructor(
    private val authRepo: AuthRepo,
    private val customerLocalRepo: CustomerLocalRepo,
    private val authLocalRepo: AuthLocalRepo
) : BaseUseCase()
