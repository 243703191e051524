package app.delivery.client.features.Main.Main.Profile.Setting.EditPass.Usecase

import android.content.Context
import app.delivery.client.Repository.Auth.AuthRepo
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class EditPassUsecase @Inject constructor(
    private val authRepo: AuthRepo,
    private val customerLocalRepo: CustomerLocalRepo,
    private val context: Context
) : BaseUseCase()
