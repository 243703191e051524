/*
 * Fetches the about-us pages from AppRepo and converts the repository's response into a
 * UsecaseResult, which AboutUsViewModel then splits into a list or an error.
 */
package app.delivery.client.features.Main.Main.Profile.AboutUs.Usecase

import app.delivery.client.Model.AboutUsModel
import app.delivery.client.Repository.App.AppRepo
import app.delivery.client.core.parents.BaseUseCase
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.core.parents.Result.toUsecaseResult
import javax.inject.Inject

class AboutUsUsecase @Inject constructor(
    private val appRepo: AppRepo
) : BaseUseCase() {

    /** The about-us pages the server gives. */
    suspend fun invoke(): UsecaseResult<List<AboutUsModel>> = appRepo.getAboutUs().toUsecaseResult()
}
