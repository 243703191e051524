/*
 * Uploads a new avatar bitmap through the customer repository. On success it stores the returned
 * value as the avatar in the individual customer's local repository, then converts the result for
 * the caller.
 */
package app.delivery.client.features.Main.Main.Profile.Setting.Usecase

import android.graphics.Bitmap
import app.delivery.client.core.parents.Result.RepoResult
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.core.parents.Result.toUsecaseResult
import app.delivery.client.Repository.Customer.CustomerRepo
import app.delivery.client.Repository.Customer.IndividualCustomerLocalRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class ChangeAvatarUsecase @Inject constructor(
    private val individualCustomerLocalRepo: IndividualCustomerLocalRepo,
    private val customerRepo: CustomerRepo
) : BaseUseCase() {

    /** Uploads image as the customer's avatar and keeps its URL; the URL. */
    suspend fun invoke(image: Bitmap): UsecaseResult<String> {
        val result = customerRepo.changeAvatar(image)
        // On failure the stored avatar stays as it was.
        if (result is RepoResult.Success) individualCustomerLocalRepo.avatar = result.data
        return result.toUsecaseResult()
    }
}
