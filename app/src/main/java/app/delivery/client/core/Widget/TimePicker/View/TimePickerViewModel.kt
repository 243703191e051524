package app.delivery.client.core.Widget.TimePicker.View

import app.delivery.client.core.parents.BaseViewModel
import javax.inject.Inject

/**
 * It takes no dependencies, so its factory comes from the static create().
 */
class TimePickerViewModel @Inject constructor() : BaseViewModel()
