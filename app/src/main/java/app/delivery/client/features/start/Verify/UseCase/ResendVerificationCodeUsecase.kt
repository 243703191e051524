/*
 * Use case holding the remote auth repository and the local customer store for resending the code.
 */
package app.delivery.client.features.start.Verify.UseCase

import app.delivery.client.Repository.Auth.AuthRepo
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

/**
 * Declares no operations, so neither repository is used here.
 */
class ResendVerificationCodeUsecase @Inject constructor(
    private val authRepo: AuthRepo,
    private val customerLocalRepo: CustomerLocalRepo
) : BaseUseCase()
