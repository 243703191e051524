package app.delivery.client.features.start.SIgnIn.IndividualSignIn.ViewModel

import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.start.SIgnIn.IndividualSignIn.UseCase.IndividualSignInUsecase
import javax.inject.Inject

class IndividualSignInViewModel @Inject constructor(
    private val individualSignInUsecase: IndividualSignInUsecase
) : BaseViewModel()
