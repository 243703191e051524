package app.delivery.client.features.start.ChangeLanguage.Usecase

import app.delivery.client.core.parents.Result.RepoResult
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.Repository.App.AppLocalRepo
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.Customer.CustomerRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class ChangeLanguageUsecase @Inject constructor(
    private val appLocalRepo: AppLocalRepo,
    private val customerRepo: CustomerRepo,
    private val customerLocalRepo: CustomerLocalRepo
) : BaseUseCase() {

    /**
     * Makes language the customer's: the server is told first when a customer is signed in, and
     * only once it agrees is the choice kept on the device.
     */
    suspend fun invoke(language: String): UsecaseResult<String> {
        // A signed-out customer has no id, and the language is then kept only on the device.
        if (customerLocalRepo.id != null) {
            val result = customerRepo.changeLanguage(language)
            if (result is RepoResult.Error) return UsecaseResult.Error(result.error)
        }
        // Reached only when no server call ran or when it succeeded, so a refused change is never
        // kept.
        appLocalRepo.language = language
        return UsecaseResult.Success(language)
    }
}
