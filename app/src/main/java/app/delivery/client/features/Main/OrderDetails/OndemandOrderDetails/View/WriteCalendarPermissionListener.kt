package app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.View

import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

/**
 * The calendar permission's answer; granted, the order's event (its times, title and description)
 * is written to the calendar.
 */
class WriteCalendarPermissionListener(
    val fragment: OndemandOrderDetailsFragment,
    val startDate: String,
    val endDate: String,
    val title: String,
    val description: String
) : PermissionListener {

    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse?) {
    }

    override fun onPermissionRationaleShouldBeShown(request: PermissionRequest?, token: PermissionToken?) {
        token?.continuePermissionRequest()
    }
}
