/*
 * View model for business sign-in, built by injection around BusinessSignInUsecase.
 */
package app.delivery.client.features.start.SIgnIn.BusinessSignIn.ViewModel

import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.start.SIgnIn.BusinessSignIn.Usecase.BusinessSignInUsecase
import javax.inject.Inject

/**
 * Declares no members beyond the injected use case.
 */
class BusinessSignInViewModel @Inject constructor(
    private val businessSignInUsecase: BusinessSignInUsecase
) : BaseViewModel()
