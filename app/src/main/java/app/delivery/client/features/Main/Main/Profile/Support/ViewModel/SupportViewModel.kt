package app.delivery.client.features.Main.Main.Profile.Support.ViewModel

import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.Main.Main.Profile.Support.Usecase.SupportUsecase
import javax.inject.Inject

/**
 * View model for the support screen, built by injection with the support use case and otherwise a
 * plain BaseViewModel.
 */
class SupportViewModel @Inject constructor(
    private val supportUsecase: SupportUsecase
) : BaseViewModel()
