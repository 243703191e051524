/*
 * View model that receives MessagesUsecase through constructor injection, keeps it privately and
 * declares no other members.
 */
package app.delivery.client.features.Main.Main.Profile.Messages.ViewModel

import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.Main.Main.Profile.Messages.Usecase.MessagesUsecase
import javax.inject.Inject

class MessagesViewModel @Inject constructor(
    private val messagesUsecase: MessagesUsecase
) : BaseViewModel()
