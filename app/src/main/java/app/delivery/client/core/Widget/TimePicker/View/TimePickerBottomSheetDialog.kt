/*
 * Builds two number pickers: one offers day offsets 0 to 6, labelled with the device locale, and
 * the other offers hours 0 to 23. Confirming computes both instants through time() and passes them
 * to onTimeSelected, then dismisses. Each time() call reads the current clock, so if the dialog
 * stays open across midnight, the labels and the picked instants fall on different days.
 */
package app.delivery.client.core.Widget.TimePicker.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.delivery.client.core.parents.BaseBottomSheetDialog
import app.delivery.client.databinding.BottomsheetTimePickerBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Picks an hour of today or one of the six days after; onTimeSelected gets its start and its end,
 * an hour later, in milliseconds.
 */
class TimePickerBottomSheetDialog : BaseBottomSheetDialog() {

    var binding: BottomsheetTimePickerBinding? = null
    var onTimeSelected: ((from: Long, to: Long) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate.
        appComponent().timePickerComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomsheetTimePickerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation onTimeSelected, a plain field, is null, so the restored dialog closes
        // itself instead of offering a pick that would go nowhere.
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        val format = SimpleDateFormat("EEE dd MMM", Locale.getDefault())
        binding!!.run {
            dayPicker.minValue = 0
            dayPicker.maxValue = 6
            dayPicker.displayedValues = Array(7) { format.format(time(it, 0)) }
            hourPicker.minValue = 0
            hourPicker.maxValue = 23
            hourPicker.displayedValues = Array(24) { String.format(Locale.ROOT, "%02d:00", it) }
            confirmButton.setOnClickListener {
                val from = time(dayPicker.value, hourPicker.value)
                // Hour 23 gives hour 24, which add() rolls over: day 0 at 23 becomes today 23:00
                // to tomorrow 00:00.
                onTimeSelected?.invoke(from, time(dayPicker.value, hourPicker.value + 1))
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the binding does not outlive its views.
        binding = null
    }

    /** The start of hour (of day, 24 being the next day's 0) of the day days after today. */
    private fun time(days: Int, hour: Int) = Calendar.getInstance().apply {
        // Adds the days to now, truncates to midnight, then adds the hours as a duration. days=2
        // and hour=9 gives 09:00 two days from today.
        add(Calendar.DAY_OF_YEAR, days)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        add(Calendar.HOUR_OF_DAY, hour)
    }.timeInMillis
}
