package app.delivery.client.core.parents

import androidx.lifecycle.ViewModel

/**
 * Parent of the screens' view models.
 */
abstract class BaseViewModel : ViewModel()
