/*
 * View model for individual sign-up, built by injection around four use cases: plain sign-up,
 * GoogleSignUp, FaceBookSignUp and the shared contact-info use case.
 */
package app.delivery.client.features.start.SignUp.IndividualSignUp.ViewModel

import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.start.SignUp.IndividualSignUp.UseCase.ContactInfoUsecase
import app.delivery.client.features.start.SignUp.IndividualSignUp.UseCase.FaceBookSignUp
import app.delivery.client.features.start.SignUp.IndividualSignUp.UseCase.GoogleSignUp
import app.delivery.client.features.start.SignUp.IndividualSignUp.UseCase.IndividualSignUpUsecase
import javax.inject.Inject

/**
 * Declares no members of its own, so the four use cases are held but not called here.
 */
class IndividualSignUpViewModel @Inject constructor(
    private val individualSignUpUsecase: IndividualSignUpUsecase,
    private val googleSignUp: GoogleSignUp,
    private val faceBookSignUp: FaceBookSignUp,
    private val contactInfoUsecase: ContactInfoUsecase
) : BaseViewModel()
