/*
 * A use case that adds nothing to BaseUseCase except a held DefaultEventController.
 */
package app.delivery.client.core.Socket.EventRouter

import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class DefaultEventService @Inject constructor(
    private val defaultEventController: DefaultEventController
) : BaseUseCase()
