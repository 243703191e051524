/*
 * View model for the start screen, built by injection around six use cases. Two check existing
 * accounts, two sign in through the named providers, one reads the app locale and one holds the
 * app repository for contact information.
 */
package app.delivery.client.features.start.Start.ViewModel

import app.delivery.client.GlobalUsecase.AppLocaleUsecase
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.start.SignUp.IndividualSignUp.UseCase.ContactInfoUsecase
import app.delivery.client.features.start.Start.UseCase.CheckFacebookAccountUsecase
import app.delivery.client.features.start.Start.UseCase.CheckGoogleAccountUsecase
import app.delivery.client.features.start.Start.UseCase.FacebookSigninUsecase
import app.delivery.client.features.start.Start.UseCase.GoogleSignInUsecase
import javax.inject.Inject

/**
 * Declares no members of its own, so all six use cases are held but not called here.
 */
class StartViewModel @Inject constructor(
    private val checkFacebookAccountUsecase: CheckFacebookAccountUsecase,
    private val checkGoogleAccountUsecase: CheckGoogleAccountUsecase,
    private val googleSignInUsecase: GoogleSignInUsecase,
    private val appLocaleUsecase: AppLocaleUsecase,
    private val facebookSigninUsecase: FacebookSigninUsecase,
    private val contactInfoUsecase: ContactInfoUsecase
) : BaseViewModel()
