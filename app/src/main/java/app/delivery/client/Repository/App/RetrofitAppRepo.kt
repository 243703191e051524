/*
 * Implements AppRepo by sending each call through retrofitInstance.sendRequest under its endpoint
 * name. The lambda given to toRepoResult turns the answer's payload into models with Gson.
 */
package app.delivery.client.Repository.App

import android.content.Context
import app.delivery.client.Model.AboutUsModel
import app.delivery.client.Model.TimerSettingModel
import app.delivery.client.Model.UpdateModel
import app.delivery.client.core.ReqResConnection.RetrofitInstance
import app.delivery.client.core.Utils.Converter.extractField
import app.delivery.client.core.di.NetworkModule.ApiService
import app.delivery.client.core.parents.Result.RepoResult
import app.delivery.client.core.parents.Result.toRepoResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * AppRepo over the REST API.
 */
class RetrofitAppRepo(
    private val retrofitInstance: RetrofitInstance,
    private val apiService: ApiService,
    private val context: Context
) : AppRepo {

    override suspend fun getSetting(): RepoResult<Pair<TimerSettingModel, UpdateModel>> =
        retrofitInstance.sendRequest("setting") { apiService.getSetting() }
            .toRepoResult(context) {
                // The payload holds two objects, timerSetting and update. Each is pulled out with
                // extractField and parsed separately, then paired timers first, as the return type
                // lists them.
                Pair(Gson().fromJson(extractField(it, "timerSetting"), TimerSettingModel::class.java),
                    Gson().fromJson(extractField(it, "update"), UpdateModel::class.java))
            }

    /**
     * The anonymous TypeToken keeps the List<AboutUsModel> element type, so Gson builds
     * AboutUsModel items.
     */
    override suspend fun getAboutUs(): RepoResult<List<AboutUsModel>> =
        retrofitInstance.sendRequest("about-us") { apiService.getAboutUs() }
            .toRepoResult(context) { Gson().fromJson(it, object : TypeToken<List<AboutUsModel>>() {}.type) }
}
