/*
 * View model for the initial-setting screen, built by injection around InitialSettingUsecase.
 */
package app.delivery.client.features.start.InitialSetting.ViewModel

import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.start.InitialSetting.Usecase.InitialSettingUsecase
import javax.inject.Inject

/**
 * Declares no members beyond the injected use case.
 */
class InitialSettingViewModel @Inject constructor(
    private val initialSettingUsecase: InitialSettingUsecase
) : BaseViewModel()
