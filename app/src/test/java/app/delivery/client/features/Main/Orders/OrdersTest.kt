/*
 * Robolectric tests of the orders tab and the on-demand order details screen, run against the
 * local DeliveryServer that ServerTest provides. Before each test, signIn seeds one customer with
 * two orders and then builds MainActivity: a scheduled on-demand order with four addresses and a
 * two-address pickup-delivery order. From there, orders(n) swaps an OrdersFragment into the main
 * screen, and details() taps the on-demand row to open its details. Tests then change server state
 * with setStatus, setDriver or a socket emit. They check what follows in the list rows, the
 * details, the dialogs, the map and the calendar insert.
 */
package app.delivery.client.features.Main.Orders

import android.Manifest
import android.provider.CalendarContract
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import app.delivery.client.R
import app.delivery.client.ServerTest
import app.delivery.client.core.Socket.CustomSocket
import app.delivery.client.core.Map.Map
import app.delivery.client.features.Main.Main.Orders.View.OrdersFragment
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.View.NewOrderFragment
import app.delivery.client.features.Main.OrderDetails.AddressinfoBottomSheetDialog.ShowAddressInfoDialog
import app.delivery.client.features.Main.OrderDetails.FeedBack.View.OrderFeedBackDialog
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.OndemandOrderCancelReason.View.OndemandCancelReasonDialog
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.View.OndemandOrderDetailsFragment
import app.delivery.client.features.MainActivity.View.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.DeliveryServer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class OrdersTest : ServerTest() {

    companion object {
        /**
         * Pickup start time in epoch milliseconds, put on the on-demand order's first address. The
         * list's schedule text is checked against it formatted as dd MMM HH:mm, and the calendar
         * event's DTSTART is checked against the raw value.
         */
        const val SCHEDULED = 1_900_000_020_000
    }

    private lateinit var customer: DeliveryServer.Customer
    private lateinit var activity: MainActivity
    private lateinit var ondemand: DeliveryServer.Order
    private lateinit var parcel: DeliveryServer.Order

    /**
     * Builds one address as JSON, using the name for the address, the contact name and the phone.
     * So address("4 Third Av") gives fullName "Ann 4 Third Av" and phone "+15554 Third Av". The
     * first coordinate is passed in and the second is fixed at 35.7.
     */
    private fun address(name: String, lng: Double, schedule: Long = 0) =
        """{"address": "$name", "coordinates": [$lng, 35.7], "fullName": "Ann $name", "phone": "+1555$name", "scheduleStartTime": $schedule}"""

    @Before
    fun signIn() {
        customer = server.addCustomer("+15550200")
        customer.givenName = "Ann"
        signIn(customer)
        // A pickup plus three dropoffs, which the row shows as the first dropoff and "+2 stops".
        // The vehicle fields feed the driver text checked once a driver is set.
        ondemand = server.addOrder(customer.id, "Ondemand",
            """{"isScheduled": true, "vehicle": {"plate": "B-123", "color": "White", "model": "Van"}, "addresses": [${address("1 Pickup St", 51.1, SCHEDULED)}, ${address("2 First Av", 51.2)}, ${address("3 Second Av", 51.3)}, ${address("4 Third Av", 51.4)}]}""")
        // Added after the on-demand order, yet the list shows it at row 0 and the on-demand order
        // at row 1.
        parcel = server.addOrder(customer.id, "PickupDelivery", """{"addresses": [${address("5 Parcel Rd", 51.5)}, ${address("6 Home Rd", 51.6)}]}""")
        // The activity is built only after both orders exist, so its first load returns them both.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { navHost().navController.currentDestination?.id == R.id.mainFragment }
    }

    private fun navHost() = activity.navHost

    /** The orders tab, shown in the main screen, once its list has n rows. */
    private fun orders(n: Int): RecyclerView {
        val main = navHost().childFragmentManager.primaryNavigationFragment!!
        val container = main.requireView() as ViewGroup
        // Gives the main fragment's root view a freshly generated id, so the replace transaction
        // below has a container id to target.
        container.id = View.generateViewId()
        // commitNow runs the transaction at once, so the RecyclerView exists for the lookup on the
        // next line.
        main.childFragmentManager.beginTransaction().replace(container.id, OrdersFragment()).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.ordersRecyclerView)
        waitFor { list.childCount == n }
        return list
    }

    private fun RecyclerView.text(row: Int, id: Int) = getChildAt(row).findViewById<TextView>(id).text.toString()

    @Test
    fun theListShowsBothKindsOfOrderWithStopsAndScheduledTime() {
        val list = orders(2)
        assertEquals("Ann", list.text(0, R.id.orderTitleTextView))
        assertEquals("5 Parcel Rd", list.text(0, R.id.pickupAddressTextView))
        assertEquals("6 Home Rd", list.text(0, R.id.dropoffAddressTextView))
        // With only a pickup and one dropoff there are no extra stops, so the extra-dropoff label
        // is gone.
        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.extraDropoffTextView).visibility)
        assertEquals("1 Pickup St", list.text(1, R.id.pickupAddressTextView))
        assertEquals("2 First Av", list.text(1, R.id.dropoffAddressTextView))
        // Four addresses, minus the pickup and the dropoff shown, leave 2.
        assertEquals("+2 stops", list.text(1, R.id.extraDropoffTextView))
        assertEquals(SimpleDateFormat("dd MMM HH:mm", Locale.getDefault()).format(Date(SCHEDULED)),
            list.text(1, R.id.pickupScheduleTimeTextView))
        assertEquals("Pending", list.text(1, R.id.orderStatusTextView))
    }

    @Test
    fun aSocketEventThatUpdatesAnOrderChangesItsRow() {
        val list = orders(2)
        // Waiting for the socket to connect first means the status change below reaches a
        // listening client.
        waitFor { (graph.socketProvider.get() as CustomSocket).socket.connected() }
        server.setStatus(ondemand.id, "PickedUp")
        // The server's "PickedUp" status is shown in the row as "Picked Up".
        waitFor { list.text(1, R.id.orderStatusTextView) == "Picked Up" }
    }

    @Test
    fun aCreatedEventForAnOrderTheListHoldsAddsNoRow() {
        val list = orders(2)
        waitFor { (graph.socketProvider.get() as CustomSocket).socket.connected() }
        // Emits a creation event for the parcel order, which the list already holds. The status
        // change that follows shows the events were handled, and the row count stays at two rather
        // than three.
        server.emit("order-created", """{"code": 0, "message": "", "data": {"id": "${parcel.id}", "orderType": "PickupDelivery", "status": "Pending",
            "customer": {"name": "Ann"}, "pickup": ${address("5 Parcel Rd", 51.5)}, "dropoffs": [${address("6 Home Rd", 51.6)}]}}""")
        server.setStatus(parcel.id, "PickedUp")
        waitFor { list.text(0, R.id.orderStatusTextView) == "Picked Up" }
        assertEquals(2, list.childCount)
    }

    @Test
    fun refreshLoadsAgain() {
        val list = orders(2)
        server.addOrder(customer.id, "PickupDelivery", """{"addresses": [${address("7 New Rd", 51.7)}, ${address("8 Last Rd", 51.8)}]}""")
        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // SwipeRefreshLayout keeps its refresh listener in the private field mListener. Reading it
        // by reflection and calling onRefresh starts the screen's reload without a swipe gesture.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The order added before the refresh shows only after the reload, and it lands at row 0
        // ahead of the older two.
        waitFor { list.childCount == 3 }
        assertEquals("7 New Rd", list.text(0, R.id.pickupAddressTextView))
    }

    /** The on-demand order's details, opened from its row, once its addresses show. */
    private fun details(): OndemandOrderDetailsFragment {
        // Row 1 is the on-demand order.
        orders(2).getChildAt(1).performClick()
        // The details count as loaded once all four address rows are present.
        waitFor { activity.findViewById<RecyclerView>(R.id.addressesRecyclerView)?.childCount == 4 }
        return navHost().childFragmentManager.primaryNavigationFragment as OndemandOrderDetailsFragment
    }

    @Test
    fun tappingTheOndemandOrderOpensItsDetailsWithItsAddressesAndAnAddressMovesTheMap() {
        val fragment = details()
        val addresses = fragment.binding!!.addressesRecyclerView
        assertEquals(listOf("1 Pickup St", "2 First Av", "3 Second Av", "4 Third Av"),
            (0..3).map { addresses.text(it, R.id.addressTextView) })
        assertEquals("Pending", fragment.binding!!.orderStatusTextView.text.toString())
        val map = fragment.childFragmentManager.findFragmentById(R.id.mapContainer) as Map
        waitFor { map.isHelperReady() }
        // Clicks the third address, "3 Second Av", whose first coordinate is 51.3. The camera
        // takes that address's coordinates in the same order.
        addresses.getChildAt(2).performClick()
        assertEquals(listOf(51.3, 35.7), map.getCameraLatLng().toList())
    }

    @Test
    fun anAssignedOrdersDetailsShowItsDriverAndVehicleAndFollowTheDriverOnTheMap() {
        // The driver and the status are set before the list opens, so the details load as an
        // assigned order.
        server.setDriver(ondemand.id, "Bob", 51.15, 35.7)
        server.setStatus(ondemand.id, "Assigned")
        orders(2).getChildAt(1).performClick()
        waitFor { (navHost().childFragmentManager.primaryNavigationFragment as? OndemandOrderDetailsFragment)?.driverMarker != null }
        val fragment = navHost().childFragmentManager.primaryNavigationFragment as OndemandOrderDetailsFragment
        // Driver name, then vehicle color and model, then plate, all taken from the order's
        // vehicle JSON.
        assertEquals("Bob\nWhite Van, B-123", fragment.binding!!.driverTextView.text.toString())
        // setDriver was given 51.15 then 35.7, and the marker holds 35.7 as lat and 51.15 as lng.
        assertEquals(listOf(35.7, 51.15), fragment.driverMarker!!.run { listOf(lat, lng) })
        server.setDriver(ondemand.id, "Bob", 51.25, 35.7)
        // Moving the driver on the server updates the open marker. The doubles are compared within
        // a tolerance.
        waitFor { Math.abs(fragment.driverMarker!!.lng - 51.25) < 1e-9 }
    }

    @Test
    fun cancelAsksFirstThenTheReasonAndCancelsTheOrderAtTheServer() {
        val fragment = details()
        // For a pending order the action button starts cancelling, and the positive button of the
        // question dialog confirms it.
        fragment.binding!!.actionTextView.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.binaryDialogPositive).performClick()
        val dialog = { fragment.childFragmentManager.findFragmentByTag("cancelReason") as OndemandCancelReasonDialog? }
        // The reason dialog is found by its "cancelReason" tag once its three reasons have loaded.
        waitFor { dialog()?.binding?.recyclerView?.adapter?.itemCount == 3 }
        val reasons = dialog()!!.binding!!
        // Measuring and laying out the list at 600 by 600 creates its row views, so getChildAt(0)
        // returns the first reason.
        reasons.recyclerView.apply { measure(0, 0); layout(0, 0, 600, 600) }
        (reasons.recyclerView as RecyclerView).getChildAt(0).performClick()
        reasons.boldTextView2.performClick()
        waitFor { fragment.binding!!.orderStatusTextView.text.toString() == "Cancelled" }
        // Once the order is cancelled, the same action button reads "Repeat order".
        assertEquals("Repeat order", fragment.binding!!.actionTextView.text.toString())
    }

    @Test
    fun repeatOpensTheNewOrderWithTheSameServiceAndAddresses() {
        val service = server.addService("Again", listOf("Ondemand"), false, 3.0, 1.0)
        // Puts the new service's id into the order's stored request, so repeating the order picks
        // that service.
        ondemand.request.addProperty("serviceId", service.id)
        // A cancelled order's action button is the repeat action.
        server.setStatus(ondemand.id, "Cancelled")
        details().binding!!.actionTextView.performClick()
        waitFor { navHost().childFragmentManager.primaryNavigationFragment is NewOrderFragment }
        val order = navHost().childFragmentManager.primaryNavigationFragment as NewOrderFragment
        assertEquals(service.id, order.service!!.id)
        // The first address keeps type 10 and each of the three after it keeps type 11.
        assertEquals(listOf(10, 11, 11, 11), order.addresses.map { it.addressType })
    }

    @Test
    fun aDeliveredOrdersDetailsAskForItsRating() {
        // With the status at Done before the details open, the details add the "feedback" dialog
        // for this order. It is checked right after details() returns.
        server.setStatus(ondemand.id, "Done")
        val dialog = details().childFragmentManager.findFragmentByTag("feedback") as OrderFeedBackDialog
        assertEquals(ondemand.id, dialog.orderId)
    }

    @Test
    fun anInfoClickOpensTheDialogOnThePageOfThatAddress() {
        val fragment = details()
        // Taps the info icon of row 3, the fourth address "4 Third Av".
        fragment.binding!!.addressesRecyclerView.getChildAt(3).findViewById<View>(R.id.addressInfoImageView).performClick()
        waitFor { fragment.childFragmentManager.findFragmentByTag("addressInfo")?.view != null }
        val dialog = fragment.childFragmentManager.findFragmentByTag("addressInfo") as ShowAddressInfoDialog
        val pager = dialog.binding!!.viewPager
        waitFor { pager.findViewHolder(0) != null }
        assertEquals(0, pager.currentItem)
        assertEquals("4 Third Av", (pager.findViewHolder(0)!!.itemView as TextView).text.toString())
        dialog.binding!!.contactTabTextView.performClick()
        // Tapping the contact tab moves the pager from page 0 to page 1.
        assertEquals(1, pager.currentItem)
        waitFor { pager.findViewHolder(1) != null }
        // The contact page shows the address's fullName and phone on two lines.
        assertEquals("Ann 4 Third Av\n+15554 Third Av", (pager.findViewHolder(1)!!.itemView as TextView).text.toString())
    }

    /**
     * Treats the ViewPager2's first child as its inner RecyclerView and asks it for the holder at
     * the page's adapter position. The result is null until that page is bound.
     */
    private fun ViewPager2.findViewHolder(page: Int) = (getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)

    @Test
    fun addToCalendarWithThePermissionWritesAnEventWithTheOrdersAddresses() {
        // WRITE_CALENDAR is granted up front, so adding the event is not held by a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR)
        details().binding!!.calendarLayout.addToCalenderTextView.performClick()
        val resolver = shadowOf(activity.contentResolver)
        // Robolectric's shadow content resolver records each insert, so the event's values can be
        // read back.
        waitFor { resolver.insertStatements.isNotEmpty() }
        val event = resolver.insertStatements[0]
        assertEquals(CalendarContract.Events.CONTENT_URI, event.uri)
        assertEquals(SCHEDULED, event.contentValues.getAsLong(CalendarContract.Events.DTSTART))
        // The description starts with the pickup and then numbers each dropoff from 1. Every entry
        // is followed by a blank line.
        assertEquals("Description: 1 Pickup St\n\nDelivery point 1: 2 First Av\n\nDelivery point 2: 3 Second Av\n\n" +
            "Delivery point 3: 4 Third Av\n\n", event.contentValues.getAsString(CalendarContract.Events.DESCRIPTION))
    }
}
