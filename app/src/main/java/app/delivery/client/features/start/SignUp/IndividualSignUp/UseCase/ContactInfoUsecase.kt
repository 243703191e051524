/*
 * Use case holding the remote app repository, shared by the sign-up and start view models.
 */
package app.delivery.client.features.start.SignUp.IndividualSignUp.UseCase

import app.delivery.client.Repository.App.AppRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

/**
 * Declares no operations, so the repository is not called here.
 */
class ContactInfoUsecase @Inject constructor(
    private val appRepo: AppRepo
) : BaseUseCase()
