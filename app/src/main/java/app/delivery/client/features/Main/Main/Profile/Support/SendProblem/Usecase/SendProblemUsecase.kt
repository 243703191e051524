/*
 * Use case behind the problem-report sheet's view model. It is built by injection with the app
 * repository and the customer's local repository.
 */
package app.delivery.client.features.Main.Main.Profile.Support.SendProblem.Usecase

import app.delivery.client.Repository.App.AppRepo
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class SendProblemUsecase @Inject constructor(
    private val appRepo: AppRepo,
    private val customerLocalRepo: CustomerLocalRepo
) : BaseUseCase()
