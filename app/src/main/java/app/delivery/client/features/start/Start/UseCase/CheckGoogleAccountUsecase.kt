/*
 * Use case holding the remote auth repository for the start screen.
 */
package app.delivery.client.features.start.Start.UseCase

import app.delivery.client.Repository.Auth.AuthRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

/**
 * Declares no operations, so the repository is not called here.
 */
class CheckGoogleAccountUsecase @Inject constructor(
    private val authRepo: AuthRepo
) : BaseUseCase()
