/*
 * Fetches the app settings once at startup and applies them. The timer settings are written to
 * local storage and to the process-wide trackDriverTimer, and only then is the socket channel
 * opened through EventRouter. The update information goes back to SplashViewModel, which decides
 * whether the app may go on.
 */
package app.delivery.client.features.start.Splash.UseCase

import app.delivery.client.core.Utils.trackDriverTimer
import app.delivery.client.Model.UpdateModel
import app.delivery.client.Repository.App.AppLocalRepo
import app.delivery.client.Repository.App.AppRepo
import app.delivery.client.Repository.Auth.AuthLocalRepo
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.RTP.RequestAppRTPRepo
import app.delivery.client.core.Socket.EventRouter.EventRouter
import app.delivery.client.core.parents.BaseUseCase
import app.delivery.client.core.parents.Result.RepoResult
import app.delivery.client.core.parents.Result.UsecaseResult
import javax.inject.Inject

/**
 * Only appRepo, appLocalRepo and eventRouter are called in invoke.
 */
class Splash @Inject constructor(
    private val customerLocalRepo: CustomerLocalRepo,
    private val appRepo: AppRepo,
    private val appLocalRepo: AppLocalRepo,
    private val authLocalRepo: AuthLocalRepo,
    private val requestAppRTPRepo: RequestAppRTPRepo,
    private val eventRouter: EventRouter
) : BaseUseCase() {

    /**
     * Reads the app's settings from the server and keeps its timers, then opens the socket
     * channel; the answer is whether this version must or may update.
     */
    suspend fun invoke(): UsecaseResult<UpdateModel> =
        when (val result = appRepo.getSetting()) {
            is RepoResult.Success -> {
                // result.data is a pair: first carries the timer settings, second the update
                // information.
                appLocalRepo.saveTimerSetting(result.data.first)
                // Copied into the global too, so code reading trackDriverTimer gets the new value
                // without asking local storage.
                trackDriverTimer = result.data.first.trackDriverTimer
                // Runs only after the settings were saved; on an error the socket is never opened
                // here.
                eventRouter.connect()
                // Only the update part of the pair is passed up; the timers stay behind in the
                // stores above.
                UsecaseResult.Success(result.data.second)
            }
            is RepoResult.Error -> UsecaseResult.Error(result.error)
        }
}
