package app.delivery.client.Repository.App

import app.delivery.client.Model.AboutUsModel
import app.delivery.client.Model.TimerSettingModel
import app.delivery.client.Model.UpdateModel
import app.delivery.client.core.parents.Result.RepoResult

/**
 * The server's App API, as the use cases see it.
 */
interface AppRepo {

    /** The app's settings: its timers, and whether this version must or may update. */
    suspend fun getSetting(): RepoResult<Pair<TimerSettingModel, UpdateModel>>

    /** The about-us pages. */
    suspend fun getAboutUs(): RepoResult<List<AboutUsModel>>
}
