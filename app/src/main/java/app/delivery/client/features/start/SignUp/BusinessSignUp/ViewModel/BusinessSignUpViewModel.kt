/*
 * View model for business sign-up, built by injection around the business sign-up use case and the
 * contact-info use case from the individual sign-up package.
 */
package app.delivery.client.features.start.SignUp.BusinessSignUp.ViewModel

import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.start.SignUp.BusinessSignUp.Usecase.BusinessSignUpUsecase
import app.delivery.client.features.start.SignUp.IndividualSignUp.UseCase.ContactInfoUsecase
import javax.inject.Inject

/**
 * Declares no members beyond the two injected use cases.
 */
class BusinessSignUpViewModel @Inject constructor(
    private val businessSignUpUsecase: BusinessSignUpUsecase,
    private val contactInfoUsecase: ContactInfoUsecase
) : BaseViewModel()
