/*
 * Use case holding the app's local repository for the notification permission dialog check; it
 * declares no members beyond its constructor.
 */
package app.delivery.client.features.MainActivity.Usecase

import app.delivery.client.Repository.App.AppLocalRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class CheckNotificationPermissionDialogUsecase @Inject constructor(
    private val appLocalRepo: AppLocalRepo
) : BaseUseCase()
