/*
 * Robolectric tests of ScheduleFragment for a new cash pickup-delivery order with two addresses.
 * schedule() seeds the wallet balance with a minimum of 20.0 and adds a service, then shows the
 * fragment once its two schedule rows exist. pickTimeAndOrder picks tomorrow at 14:00 for the
 * pickup, presses order and returns that time. One test checks that the placed order carries the
 * time; the other checks that a balance of 5.0 opens the low-balance sheet instead.
 */
package app.delivery.client.features.schedule

import android.view.View
import android.widget.TextView
import app.delivery.client.Model.NewOrderAddressModel
import app.delivery.client.Model.ServiceModel
import app.delivery.client.Model.ServiceSettingModel
import app.delivery.client.R
import app.delivery.client.ServerTest
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.Schedule.View.ScheduleFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ScheduleFragmentTest : ServerTest() {

    /**
     * Passes type and type - 10 to the model, so type 10 gives 0 and type 11 gives 1. The street
     * is named after the first coordinate, as in "Street -0.12".
     */
    private fun address(type: Int, lng: Double) =
        NewOrderAddressModel(type, "", "Street $lng", arrayOf(lng, 51.5), "", "", "", "", "", "", type - 10, 0, 0L, "", "")

    /** The schedule screen as a new pickup-delivery order paid in cash opens it, with balance in
     *  the wallet (20 needed for a scheduled order). */
    private fun schedule(phone: String, balance: Double): ScheduleFragment {
        val (activity, customer) = launchSignedIn(phone)
        server.setBalance(customer.id, balance, 20.0)
        val service = server.addService("Parcel", listOf("PickupDelivery"), false, 5.0, 1.0)
        val fragment = ScheduleFragment().apply {
            orderType = "PickupDelivery"
            // The two addresses produce the two schedule rows that schedule() waits for.
            addresses = arrayListOf(address(10, -0.12), address(11, -0.10))
            this.service = ServiceModel(service.id, arrayListOf("PickupDelivery"), arrayListOf(), ServiceSettingModel())
            selectedPaymentType = "Cash"
            uid = phone
        }
        fragment.show(activity.supportFragmentManager, "")
        waitFor { fragment.binding?.scheduleRcy?.childCount == 2 }
        return fragment
    }

    /** Picks tomorrow 14:00 for the pickup and orders; the time picked. */
    private fun pickTimeAndOrder(fragment: ScheduleFragment): Long {
        // Ordering stays disabled until a time is picked.
        assertFalse(fragment.binding!!.orderButton.isEnabled)
        fragment.binding!!.scheduleRcy.getChildAt(0).findViewById<View>(R.id.timeText).performClick()
        waitFor { fragment.timePicker?.binding != null }
        fragment.timePicker!!.binding!!.run {
            // Day 1 and hour 14 match the expected value built below, tomorrow at 14:00.
            dayPicker.value = 1
            hourPicker.value = 14
            confirmButton.performClick()
        }
        fragment.binding!!.orderButton.performClick()
        // Builds the expected time from now: add one day, then set 14:00:00.000 in the local zone.
        return Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, 1)
            set(Calendar.HOUR_OF_DAY, 14)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }

    @Test
    fun theGuideOpensAndClosesAndAPickupScheduledAtAChosenTimeIsPlacedWithThatTime() {
        val fragment = schedule("+15550301", 50.0)
        fragment.binding!!.guideImage.performClick()
        waitFor { fragment.guideSheet?.view != null }
        fragment.guideSheet!!.requireView().findViewById<View>(R.id.readIdButton).performClick()
        // The guide sheet's button dismisses it.
        waitFor { !fragment.guideSheet!!.isAdded }

        val time = pickTimeAndOrder(fragment)
        waitFor { fragment.viewModel!!.pickupDeliveryOrderCreated.value != null }
        // Reads the created order's id from the view model and loads the request the server stored
        // for it.
        val order = server.orderRequest(fragment.viewModel!!.pickupDeliveryOrderCreated.value!!.id)
        assertTrue(order["isScheduled"].asBoolean)
        // The first address's scheduleStartTime equals the picked time.
        assertEquals(time, order["addresses"].asJsonArray[0].asJsonObject["scheduleStartTime"].asLong)
    }

    @Test
    fun aTooLowWalletOpensTheLowBalanceSheetWhoseButtonOpensAddBalance() {
        // A balance of 5.0 is below the 20.0 minimum that schedule() sets.
        val fragment = schedule("+15550302", 5.0)
        pickTimeAndOrder(fragment)
        waitFor { fragment.lowBalanceSheet?.view != null }
        val sheet = fragment.lowBalanceSheet!!.requireView()
        // The sheet's text states the 20.0 minimum.
        assertEquals("A scheduled order needs a balance of at least 20.0", sheet.findViewById<TextView>(R.id.descriptionText).text.toString())
        sheet.findViewById<View>(R.id.addBalanceButton).performClick()
        waitFor { fragment.addBalanceDialog?.isAdded == true }
    }
}
