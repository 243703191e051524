/*
 * View model for the problem-report sheet, built by injection with the problem-report use case and
 * otherwise a plain BaseViewModel.
 */
package app.delivery.client.features.Main.Main.Profile.Support.SendProblem.ViewModel

import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.Main.Main.Profile.Support.SendProblem.Usecase.SendProblemUsecase
import javax.inject.Inject

class SendProblemViewModel @Inject constructor(
    private val sendProblemUsecase: SendProblemUsecase
) : BaseViewModel()
