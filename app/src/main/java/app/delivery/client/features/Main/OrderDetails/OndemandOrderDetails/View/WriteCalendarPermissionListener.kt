/*
 * Handles the outcome of a single Dexter permission request. On grant, it looks up a calendar id
 * through the calendar provider and inserts one event built from the constructor's strings. On
 * denial it does nothing. When a rationale is due, it continues the request without showing one.
 */
package app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.View

import android.content.ContentValues
import android.provider.CalendarContract
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * The calendar permission's answer; granted, the order's event (its times, "yyyy-MM-dd HH:mm" or
 * empty, title and description) is written to the device's first calendar.
 */
class WriteCalendarPermissionListener(
    val fragment: OndemandOrderDetailsFragment,
    val startDate: String,
    val endDate: String,
    val title: String,
    val description: String
) : PermissionListener {

    /**
     * Runs the provider work on the caller's thread, and needs the fragment to be attached because
     * of requireContext.
     */
    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
        val resolver = fragment.requireContext().contentResolver
        // The pattern has no zone, so times are parsed in the device's default zone, the same zone
        // written as EVENT_TIMEZONE below.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        // Takes the id from the first row of the calendars query. If there are no rows or the
        // cursor is null, it falls back to id 1. use closes the cursor either way.
        val calendarId = resolver.query(CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID), null, null, null)
            ?.use { if (it.moveToFirst()) it.getLong(0) else null } ?: 1L
        val event = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DESCRIPTION, description)
            // Stores the zone's id, which matches the zone the start and end strings were parsed
            // in.
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            // An empty start or end leaves that field out. A non-empty string in another shape
            // makes parse throw a ParseException.
            if (startDate.isNotEmpty()) put(CalendarContract.Events.DTSTART, format.parse(startDate)!!.time)
            if (endDate.isNotEmpty()) put(CalendarContract.Events.DTEND, format.parse(endDate)!!.time)
        }
        // Writes the event through the content resolver. The returned row uri is not kept.
        resolver.insert(CalendarContract.Events.CONTENT_URI, event)
    }

    /**
     * A denial leaves the calendar untouched and shows nothing.
     */
    override fun onPermissionDenied(response: PermissionDeniedResponse?) {
    }

    override fun onPermissionRationaleShouldBeShown(request: PermissionRequest?, token: PermissionToken?) {
        // Continuing skips any rationale screen, so the system prompt appears straight away.
        token?.continuePermissionRequest()
    }
}
