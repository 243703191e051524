package app.delivery.client.features.start.SIgnIn.IndividualSignIn.UseCase

import app.delivery.client.Repository.Auth.AuthRepo
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class IndividualSignInUsecase @Inject constructor(
    private val authRepo: AuthRepo,
    private val customerLocalRepo: CustomerLocalRepo
) : BaseUseCase()
