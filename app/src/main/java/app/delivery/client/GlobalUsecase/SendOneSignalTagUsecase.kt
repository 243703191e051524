/*
 * Receives the app and customer local stores through injection, keeps both private, and declares
 * no methods.
 */
package app.delivery.client.GlobalUsecase

import app.delivery.client.Repository.App.AppLocalRepo
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class SendOneSignalTagUsecase @Inject constructor(
    private val appLocalRepo: AppLocalRepo,
    private val customerLocalRepo: CustomerLocalRepo
) : BaseUseCase()
