package app.delivery.client.core.Widget.TimePicker.di

import app.delivery.client.core.Widget.TimePicker.View.TimePickerBottomSheetDialog

interface TimePickerComponent {
    /**
     * Sets the dialog's view-model factory and date service, and nothing else.
     */
    fun inject(dialog: TimePickerBottomSheetDialog)
}
