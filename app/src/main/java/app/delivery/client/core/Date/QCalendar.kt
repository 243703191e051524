package app.delivery.client.core.Date

import app.delivery.client.Repository.App.AppLocalRepo
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The app's date service, shared by every screen.
 */
class QCalendar(private val appLocalRepo: AppLocalRepo) {

    /** A time window as its day in datePattern, then its start and end times: "12 Dec 10:00 - 10:30". */
    fun formatDate(datePattern: String, from: Long, to: Long): String =
        "${formatDate(datePattern, from)} ${formatDate("HH:mm", from)} - ${formatDate("HH:mm", to)}"

    /** A moment in datePattern: "12 Dec 2026 10:00". */
    fun formatDate(datePattern: String, time: Long): String = SimpleDateFormat(datePattern).format(Date(time))
}
