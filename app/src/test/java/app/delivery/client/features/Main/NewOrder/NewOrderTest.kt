/*
 * Robolectric tests of the new-order screen against the server from ServerTest. They cover
 * on-demand and pickup-delivery orders, vehicle types and their options, input service options,
 * address editing, the address details sheet, promo codes, cash on delivery, reference id and
 * notes, unavailable services and the exit dialog. open signs a customer in and attaches a
 * ServiceFragment to the main fragment. It then taps the service's title and returns the
 * NewOrderFragment that the app navigates to. Most addresses skip the map: address posts an
 * "address" MessageEvent on the default EventBus, giving position 0 type 10 and other positions
 * type 11, with the longitude first and 52.5 as the latitude. Placed orders are read back from the
 * server through the orderId argument of the details destination.
 */
package app.delivery.client.features.Main.NewOrder

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.delivery.client.Model.AddressDetailsModel
import app.delivery.client.Model.MessageEvent
import app.delivery.client.Model.NewOrderAddressModel
import app.delivery.client.Model.ServiceSettingModel
import app.delivery.client.R
import app.delivery.client.ServerTest
import app.delivery.client.core.Utils.isPhoneValidationEnabled
import app.delivery.client.features.Main.Main.Service.View.ServiceFragment
import app.delivery.client.features.Main.NewOrder.AddEditAddress.View.AddEditAddressFragment
import app.delivery.client.features.Main.NewOrder.AddressDetails.View.AddressDetailsBottomSheet
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.View.NewOrderFragment
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.View.OndemandOrderDetailsFragment
import app.delivery.client.features.MainActivity.View.MainActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.DeliveryServer

@RunWith(RobolectricTestRunner::class)
class NewOrderTest : ServerTest() {

    private lateinit var activity: MainActivity
    private val navHost get() = activity.navHost
    private val nav get() = navHost.navController

    /**
     * Waits until a child shows the text and then clicks it; every child is cast to TextView, so
     * other kinds of child views make this throw.
     */
    private fun LinearLayout.click(text: String) {
        waitFor { children.any { (it as TextView).text == text } }
        children.first { (it as TextView).text == text }.performClick()
    }

    /** Signs a customer in and picks the service in the services tab: its new order. */
    private fun open(service: DeliveryServer.Service): NewOrderFragment {
        // Each call signs in a new customer and keeps only the activity from the returned pair.
        activity = launchSignedIn("+15550220").first
        waitFor { nav.currentDestination?.id == R.id.mainFragment }
        val services = ServiceFragment()
        // commitNow creates the fragment's view synchronously, so requireView works on the next
        // line.
        navHost.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.beginTransaction().add(services, null).commitNow()
        services.requireView().findViewById<LinearLayout>(R.id.servicesLayout).click(service.title)
        waitFor { navHost.childFragmentManager.primaryNavigationFragment is NewOrderFragment }
        return navHost.childFragmentManager.primaryNavigationFragment as NewOrderFragment
    }

    /** What the add-address screen hands back. */
    private fun address(position: Int, lng: Double) = EventBus.getDefault().post(MessageEvent("address",
        NewOrderAddressModel(if (position == 0) 10 else 11, "", "Street $position", arrayOf(lng, 52.5), "", "", "", "", "", "", position, 0, 0L, "", "")))

    /** An on-demand order from a pickup to a dropoff by van (with a ramp option), with its price. */
    private fun vanOrder(title: String): Pair<NewOrderFragment, DeliveryServer.VehicleType> {
        // The van gets one option named Ramp, which the on-demand test later selects.
        val van = server.addVehicleType(null, "Van $title", 5.0, 1.0)
        server.addVehicleTypeOption(van.id, "Ramp", "", 2.0)
        val order = open(server.addService(title, listOf("Ondemand"), false, 0.0, 0.0))
        address(0, 13.40)
        address(1, 13.42)
        // The price is only ready after both addresses are in and a vehicle type is chosen.
        order.binding!!.vehicleTypesLayout.click(van.title)
        waitFor { order.isPriceReady }
        return order to van
    }

    /**
     * The list is measured and laid out at 1000 by 2000 so its view holders exist before the
     * lookup; a position that is still not bound throws.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 2000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun placedOrder(detailsId: Int): DeliveryServer.Order {
        // The details destination carries the placed order's id as orderId, which is used to fetch
        // the server's record.
        waitFor { nav.currentDestination?.id == detailsId }
        return server.order(nav.currentBackStackEntry!!.arguments!!.getString("orderId"))
    }

    @Test
    fun anOnDemandOrderIsPlacedWithItsDropoffsVehicleTypeOptionAndPrice() {
        val (order, van) = vanOrder("Courier")
        order.binding!!.addAddressButton.performClick()
        waitFor { nav.currentDestination?.id == R.id.addAddressFragment }
        // The third address is posted while the add-address screen is showing, and popping back
        // adds it as the second dropoff.
        address(2, 13.44)
        nav.popBackStack()
        waitFor { order.binding?.vehicleTypeOptionsRecyclerView?.adapter != null }
        // Row 0 of the options list is the van's only option, and selecting it makes the price be
        // computed again.
        order.binding!!.vehicleTypeOptionsRecyclerView.row(0).performClick()
        waitFor { order.isPriceReady }
        order.binding!!.orderButton.performClick()

        val placed = placedOrder(R.id.ondemandOrderDetailsFragment)
        assertEquals(van.id, placed.request["vehicleTypeId"].asString)
        assertEquals(order.vehicleTypes.first { it.id == van.id }.options[0].id, placed.request["vehicleTypeOptions"].asJsonArray[0].asString)
        assertEquals(3, placed.request["addresses"].asJsonArray.size())
        assertEquals(order.price, placed.price, 0.001)
        // The test only checks that the price is above 9 and equals the price the screen showed.
        assertTrue(placed.price > 9)
        val details = navHost.childFragmentManager.primaryNavigationFragment as OndemandOrderDetailsFragment
        waitFor { details.binding!!.orderNumberTextView.text.toString() == "#${placed.number}" }
    }

    @Test
    fun anInputOptionsAnswerAndThePickupAsType10ReachTheServer() {
        val service = server.addService("Input", listOf("PickupDelivery"), false, 3.0, 1.0)
        // Setting type to input makes tapping the option open a text dialog instead of toggling
        // the option.
        val option = server.addServiceOption(service.id, "Door code", "", 0.0).apply { type = "input" }
        val order = open(service)
        order.binding!!.serviceOptionsButton.performClick()
        val sheet = order.serviceOptionDialog!!
        waitFor { (sheet.view as RecyclerView?)?.adapter?.itemCount == 1 }
        (sheet.requireView() as RecyclerView).row(0).performClick()
        sheet.inputDialog!!.findViewById<EditText>(R.id.inputEditText)!!.setText("4411")
        sheet.inputDialog!!.findViewById<View>(R.id.sheetButton)!!.performClick()
        // The answer is saved by sheetButton before the sheet is dismissed.
        sheet.dismiss()
        order.binding!!.addAddressButton.performClick()
        // The pickup is confirmed on the add-address screen only once that screen has named the
        // place under the map.
        waitFor { (navHost.childFragmentManager.primaryNavigationFragment as? AddEditAddressFragment)?.placeName != null }
        navHost.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.confirmLocationButton).performClick()
        waitFor { nav.currentDestination?.id == R.id.newOrderFragment }
        address(1, 13.41)
        waitFor { order.isPriceReady }
        order.binding!!.orderButton.performClick()
        // Pickup-delivery orders need this second confirmation after the order button before
        // anything is sent.
        order.pickupDeliveryBinding!!.boldTextView2.performClick()

        val request = placedOrder(R.id.pickupDeliveryOrderDetailsFragment).request
        assertEquals("4411", request["optionInputs"].asJsonObject[option.id].asString)
        // The pickup confirmed on the map screen reaches the server with address type 10.
        assertEquals(10, request["addresses"].asJsonArray[0].asJsonObject["addressType"].asInt)
    }

    @Test
    fun aTappedAddressIsEditedInItsPlace() {
        // The place lies at the second address's coordinates, which is what gives that address its
        // new name.
        server.addPlace("Gate 4", 52.5, 13.42)
        val order = open(server.addService("Edit", listOf("PickupDelivery"), false, 3.0, 1.0))
        address(0, 13.40)
        address(1, 13.42)
        order.binding!!.addressesRecyclerView.row(1).performClick()
        waitFor { navHost.childFragmentManager.primaryNavigationFragment is AddEditAddressFragment }
        val screen = navHost.childFragmentManager.primaryNavigationFragment as AddEditAddressFragment
        // The map opens at the address, so its place is named.
        waitFor { screen.placeName == "Gate 4" }
        screen.requireView().findViewById<View>(R.id.confirmLocationButton).performClick()
        waitFor { nav.currentDestination?.id == R.id.newOrderFragment }
        // Only the tapped address is replaced; the first keeps its street.
        assertEquals(listOf("Street 0", "Gate 4"), order.addresses.map { it.address })
    }

    @Test
    fun theAddressSheetSavesOnceItsRequiredNameIsInWhateverTheOptionalPhoneAndEmail() {
        // This flag is global, so it is turned off again at the end of the test.
        isPhoneValidationEnabled = true
        activity = launchSignedIn("+15550221").first
        val sheet = AddressDetailsBottomSheet(AddressDetailsModel(10, "A", phoneNumber = ""),
            ServiceSettingModel(originFullNameRequired = true, originPhoneEnabled = true), AddEditAddressFragment(), "Ondemand")
        sheet.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        val save = sheet.requireView().findViewById<View>(R.id.saveButton)
        val email = sheet.requireView().findViewById<EditText>(R.id.emailEditText)
        email.setText("a@b.co")
        // Calling the focus listener directly runs the e-mail check that normally runs when the
        // field loses focus.
        email.onFocusChangeListener.onFocusChange(email, false)
        // A valid e-mail does not enable saving while the required full name is empty.
        assertFalse(save.isEnabled)
        sheet.requireView().findViewById<EditText>(R.id.fullNameEditText).setText("Ann")
        email.setText("")
        email.onFocusChangeListener.onFocusChange(email, false)
        // With a full name entered and the e-mail cleared, saving is enabled, so the e-mail is
        // optional.
        assertTrue(save.isEnabled)
        isPhoneValidationEnabled = false
    }

    @Test
    fun anInvalidPromoCodeShowsTheServersMessageAndAValidOneLowersThePrice() {
        server.addPromoCode("HALF", 50.0)
        val order = vanOrder("Promo").first
        // The full price is kept so the discounted price can be compared with it.
        val full = order.price
        val sheets = listOf("NOPE", "HALF").map { code ->
            order.binding!!.parentPromo.performClick()
            order.promoBinding!!.editText.setText(code)
            order.promoBinding!!.boldTextView.performClick()
            // Each code waits for its server check before the next code is tried; the binding is
            // kept to read that attempt's error.
            waitFor { !order.isPromoCodeChecking }
            order.promoBinding!!
        }
        assertEquals("Invalid promo code", sheets[0].editText.error.toString())
        // The HALF code takes 50 off, so a full price of, say, 20.00 must become 10.00 to within
        // 0.01.
        assertEquals(full / 2, order.price, 0.01)
        assertEquals("HALF", order.binding!!.parentPromo.text.toString())
    }

    @Test
    fun anInvalidCashOnDeliveryAmountIsRefused() {
        val order = open(server.addService("Cod", listOf("PickupDelivery"), false, 3.0, 1.0))
        order.binding!!.codButton.performClick()
        val sheet = order.codBinding!!
        // 900 is over the limit and -2 is invalid; both are refused at once and leave the cash
        // amount empty.
        for ((amount, error) in listOf("900" to "Up to 500", "-2" to "Enter a valid cash on delivery amount.")) {
            sheet.editText.setText(amount)
            sheet.boldTextView.performClick()
            assertEquals(error, sheet.editText.error.toString())
            assertEquals("", order.codAmount)
        }
        sheet.editText.setText("120")
        sheet.boldTextView.performClick()
        // A valid amount is stored and shown on the button.
        waitFor { order.codAmount == "120" }
        assertEquals("120", order.binding!!.codButton.text.toString())
    }

    @Test
    fun aPickupDeliveryOrderCarriesItsReferenceIdAndNotes() {
        val order = open(server.addService("Parcel", listOf("PickupDelivery"), false, 3.0, 1.0))
        address(0, 13.40)
        address(1, 13.41)
        waitFor { order.isPriceReady }
        order.binding!!.refIdButton.performClick()
        order.refIdBinding!!.editText.setText("REF-7")
        // The reference id and the notes are each saved from their own sheet before the order is
        // placed.
        order.refIdBinding!!.boldTextView.performClick()
        order.binding!!.notesButton.performClick()
        order.notesBinding!!.editText.setText("Ring twice")
        order.notesBinding!!.boldTextView.performClick()
        order.binding!!.orderButton.performClick()
        order.pickupDeliveryBinding!!.boldTextView2.performClick()

        val placed = placedOrder(R.id.pickupDeliveryOrderDetailsFragment)
        assertEquals("REF-7", placed.request["referenceId"].asString)
        assertEquals("Ring twice", placed.request["note"].asString)
        assertEquals(order.price, placed.price, 0.001)
    }

    @Test
    fun anUnavailableServiceShowsTheServersMessage() {
        val service = server.addService("Closed", listOf("PickupDelivery"), false, 3.0, 1.0)
        val order = open(service)
        // The service is marked unavailable after the screen has opened, so it was still listed
        // but the price request for the two addresses is refused.
        service.available = false
        address(0, 13.40)
        address(1, 13.41)
        val message = order.binding!!.messageTextView
        waitFor { message.visibility == View.VISIBLE }
        assertEquals("This service doesn't take this order now", message.text.toString())
    }

    @Test
    fun theExitDialogsNoStaysAndYesLeaves() {
        val order = open(server.addService("Exit", listOf("PickupDelivery"), false, 3.0, 1.0))
        // Each round opens the exit dialog again: no must stay on the new order, and yes must
        // return to the main screen.
        for (button in listOf(R.id.binaryDialogNegative, R.id.binaryDialogPositive)) {
            order.binding!!.closeButton.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(if (button == R.id.binaryDialogNegative) R.id.newOrderFragment else R.id.mainFragment, nav.currentDestination?.id)
        }
    }
}
