package app.delivery.client.features.MainActivity.Usecase

import app.delivery.client.Repository.App.AppLocalRepo
import app.delivery.client.Repository.Auth.AuthLocalRepo
import app.delivery.client.Repository.Auth.AuthRepo
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class SignOutUsecase @Inject constructor(
    private val authRepo: AuthRepo,
    private val customerLocalRepo: CustomerLocalRepo,
    private val authLocalRepo: AuthLocalRepo,
    private val appLocalRepo: AppLocalRepo
) : BaseUseCase()
