package app.delivery.client.features.Main.Main.Profile.AboutUs.Usecase

import app.delivery.client.Repository.App.AppRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class AboutUsUsecase @Inject constructor(
    private val appRepo: AppRepo
) : BaseUseCase()
