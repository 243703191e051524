package app.delivery.client.features.Main.Main.Profile.AboutUs.ViewModel

import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.Main.Main.Profile.AboutUs.Usecase.AboutUsUsecase
import javax.inject.Inject

class AboutUsViewModel @Inject constructor(
    private val aboutUsUsecase: AboutUsUsecase
) : BaseViewModel()
