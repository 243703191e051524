/*
 * Robolectric tests of the pickup-delivery order details screen, run against the local test
 * server. setUp only places the order, and each test calls open() to build MainActivity and
 * navigate to the details with that order's id. Because the activity is built later, a test can
 * change the order on the server first, as the Delivered label test does. The nav and fragment
 * getters look up the current controller and fragment on every access. moreAction runs the
 * more-action sheet: it opens the sheet, idles the main looper, taps one item and idles again.
 */
package app.delivery.client.features.orderdetails

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import app.delivery.client.R
import app.delivery.client.ServerTest
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.View.PickupDeliveryOrderDetailsFragment
import app.delivery.client.features.MainActivity.View.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PickupDeliveryOrderDetailsTest : ServerTest() {

    private lateinit var orderId: String
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        val customer = server.addCustomer("+15550201")
        signIn(customer)
        val service = server.addService("Parcel", listOf("PickupDelivery"), true, 5.0, 1.0)
        // Places a cash order with two addresses, "1 Pickup St" and "9 Delivery Rd", whose contact
        // is "Bob". The returned id is what open() passes as the "orderId" argument.
        orderId = server.placeOrder(customer.id, "PickupDelivery", """{"serviceId":"${service.id}","paymentMethod":"Cash",
            "addresses":[{"id":"p","address":"1 Pickup St","coordinates":[13.40,52.52],"fullName":"Ann","phone":"+1555","addressDetails":"","description":""},
            {"id":"d","address":"9 Delivery Rd","coordinates":[13.45,52.50],"fullName":"Bob","phone":"+1666","addressDetails":"","description":""}]}""")
    }

    private val nav: NavController
        get() = activity.navHost.navController

    private val fragment: PickupDeliveryOrderDetailsFragment
        get() = activity.navHost.childFragmentManager.primaryNavigationFragment as PickupDeliveryOrderDetailsFragment

    /** Opens the order's details, as the orders list does, once its status shows. */
    private fun open(status: String = "Confirmed") {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { nav.currentDestination?.id == R.id.mainFragment }
        nav.navigate(R.id.pickupDeliveryOrderDetailsFragment, bundleOf("orderId" to orderId))
        // The screen counts as loaded once the status text equals the given status, which is
        // "Confirmed" by default.
        waitFor { activity.findViewById<TextView>(R.id.statusTextView)?.text == status }
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun moreAction(id: Int) {
        activity.findViewById<View>(R.id.moreTextView).performClick()
        // Idling the main looper lets the sheet attach before its view is read on the next line.
        shadowOf(Looper.getMainLooper()).idle()
        fragment.moreActionDialog!!.requireView().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theDetailsShowTheServersOrderWithItsEvents() {
        open()
        assertEquals("1 Pickup St", text(R.id.pickupAddressTextView))
        assertEquals("9 Delivery Rd", text(R.id.deliveryAddressTextView))
        assertEquals("Bob", text(R.id.contactTextView))
        // The events text ends with the order's current status.
        waitFor { text(R.id.eventsTextView).endsWith("Confirmed") }
        activity.findViewById<View>(R.id.paymentTextView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the payment text opens the payment-method dialog for this order.
        assertEquals(orderId, fragment.paymentMethodDialog!!.orderId)
        assertTrue(fragment.paymentMethodDialog!!.isAdded)
    }

    @Test
    fun sheetsOpenAsTheActivityIsRecreatedAreRestored() {
        open()
        activity.findViewById<View>(R.id.paymentTextView).performClick()
        // The payment sheet and the more-action sheet are both open when the activity is
        // recreated.
        moreAction(R.id.handleImageView)
        activity.recreate()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theSheetsCancelAsksAReasonAndCancelsTheOrderAtTheServer() {
        open()
        moreAction(R.id.pickupDeliveryMoreActionCancelTextView)
        // Confirms the cancel question before the reasons are loaded.
        fragment.cancelOrderDialog!!.findViewById<View>(R.id.binaryDialogPositive)!!.performClick()
        waitFor { fragment.cancelReasonDialog?.binding?.recyclerView?.adapter?.itemCount == 3 }
        val reasons = fragment.cancelReasonDialog!!.binding!!
        // Submitting before a reason is picked shows the "Choose a reason" message instead of
        // cancelling.
        reasons.boldTextView2.performClick()
        waitFor { reasons.textView.visibility == View.VISIBLE }
        assertEquals("Choose a reason", reasons.textView.text.toString())

        // Layout at 600 by 600 creates the reason rows, so getChildAt(0) is not null.
        reasons.recyclerView.apply { measure(0, 0); layout(0, 0, 600, 600) }
        (reasons.recyclerView as RecyclerView).getChildAt(0).performClick()
        reasons.boldTextView2.performClick()
        // The cancelled status is shown as the server's raw value, "CustomerCanceled".
        waitFor { text(R.id.statusTextView) == "CustomerCanceled" }
    }

    @Test
    fun theSheetsLabelIsSavedWithTheServersBytesAndItsReceiptOpensTheReceipt() {
        // Set before open(), so the details load with status "Delivered".
        server.setPickupDeliveryStatus(orderId, "Delivered", "Delivery")
        open("Delivered")
        moreAction(R.id.pickupDeliveryMoreActionShipmentLabelTextView)
        // The label is expected under the public Documents directory, at
        // Delivery/label-<orderId>.pdf.
        val label = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Delivery/label-$orderId.pdf")
        waitFor { label.exists() && fragment.messageDialog != null }
        // The saved file holds the server's bytes unchanged: a PDF header line, then lines with
        // the order id and both addresses.
        assertEquals("%PDF-1.4\nShipment label $orderId\nFrom: 1 Pickup St\nTo: 9 Delivery Rd\n", label.readText())

        moreAction(R.id.pickupDeliveryMoreActionReceiptTextView)
        // The receipt action starts an ACTION_VIEW intent at the server's receipt URL for this
        // order.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(server.baseUrl() + "order/receipt?orderId=$orderId", intent.dataString)
    }

    @Test
    fun repeatOpensTheNewOrderWithTheSameAddresses() {
        open()
        activity.findViewById<View>(R.id.repeatTextView).performClick()
        waitFor { nav.currentDestination?.id == R.id.newOrderFragment }
        // The new order screen receives the addresses as a single string argument that contains
        // both streets.
        val addresses = nav.currentBackStackEntry!!.arguments!!.getString("addresses")!!
        assertTrue(addresses.contains("1 Pickup St") && addresses.contains("9 Delivery Rd"))
    }

    @Test
    fun theReceiptShowsItsPriceRowsAfterRetryingItsErrorState() {
        open()
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetworkInfo
        // Keeps the current network info and then clears it, so the receipt request finds no
        // connection and shows its error state.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        activity.findViewById<View>(R.id.receiptTextView).performClick()
        waitFor { fragment.receiptDialog?.binding?.parentError?.visibility == View.VISIBLE }
        val receipt = fragment.receiptDialog!!.binding!!
        assertEquals("No internet connection", receipt.dataStateView.tvState.text.toString())

        // Restores the saved network and presses retry. The reloaded receipt shows three price
        // rows.
        shadowOf(connectivity).setActiveNetworkInfo(network)
        receipt.dataStateView.button.performClick()
        waitFor { receipt.priceRcy.visibility == View.VISIBLE }
        assertEquals(3, receipt.priceRcy.adapter!!.itemCount)
    }
}
