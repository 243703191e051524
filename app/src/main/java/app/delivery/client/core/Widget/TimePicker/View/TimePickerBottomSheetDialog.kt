package app.delivery.client.core.Widget.TimePicker.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseBottomSheetDialog

class TimePickerBottomSheetDialog : BaseBottomSheetDialog() {

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().timePickerComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
