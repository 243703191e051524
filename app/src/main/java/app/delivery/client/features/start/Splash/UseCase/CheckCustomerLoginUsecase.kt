package app.delivery.client.features.start.Splash.UseCase

import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

/**
 * A stored id alone counts as signed in; Verify sets it only after saving both tokens.
 */
class CheckCustomerLoginUsecase @Inject constructor(
    private val customerLocalRepo: CustomerLocalRepo
) : BaseUseCase() {

    /** Whether a customer's session is stored on the device. */
    fun invoke(): Boolean = customerLocalRepo.id != null
}
