/*
 * Gives the main activity a view model built from three injected use cases:
 * DisconnectSocketUsecase, which reconnects the socket channel, plus AccountInfousecase and
 * CheckNotificationPermissionDialogUsecase.
 */
package app.delivery.client.features.MainActivity.ViewModel

import app.delivery.client.GlobalUsecase.AccountInfousecase
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.MainActivity.Usecase.CheckNotificationPermissionDialogUsecase
import app.delivery.client.features.start.ChangeLanguage.Usecase.DisconnectSocketUsecase
import javax.inject.Inject

/**
 * Declares no methods of its own, so it only holds the three use cases.
 */
class MainActivityViewModel @Inject constructor(
    private val disconnectSocketUsecase: DisconnectSocketUsecase,
    private val accountInfousecase: AccountInfousecase,
    private val checkNotificationPermissionDialogUsecase: CheckNotificationPermissionDialogUsecase
) : BaseViewModel()
