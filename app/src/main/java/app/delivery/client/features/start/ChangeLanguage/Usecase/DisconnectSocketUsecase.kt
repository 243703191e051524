package app.delivery.client.features.start.ChangeLanguage.Usecase

import app.delivery.client.Repository.RTP.RequestAppRTPRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

/**
 * Called by ChangeLanguageViewModel after the new language is kept and applied.
 */
class DisconnectSocketUsecase @Inject constructor(
    private val requestAppRTPRepo: RequestAppRTPRepo
) : BaseUseCase() {

    /** Drops the socket channel and opens it again, so that it carries the new language. */
    fun invoke() = requestAppRTPRepo.reconnect()
}
