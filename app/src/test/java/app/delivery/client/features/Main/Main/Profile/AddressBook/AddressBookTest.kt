/*
 * Runs the address book screens end to end over a DeliveryServer. Each test launches MainActivity
 * signed in as a new customer and waits for mainFragment. It then clicks as a user would and
 * checks both the screen and the server's stored addresses, waiting through waitFor for loading,
 * paging and map lookups. The last test instead checks the address a new-order sheet hands back
 * over EventBus. The global phone-validation flag and sticky events are reset after each test.
 */
package app.delivery.client.features.Main.Main.Profile.AddressBook

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.delivery.client.Model.MessageEvent
import app.delivery.client.Model.NewOrderAddressModel
import app.delivery.client.Model.ServiceModel
import app.delivery.client.Model.ServiceSettingModel
import app.delivery.client.R
import app.delivery.client.ServerTest
import app.delivery.client.core.Map.AddressMapFragment
import app.delivery.client.core.Utils.Dialog.BinaryDialog
import app.delivery.client.core.Utils.isPhoneValidationEnabled
import app.delivery.client.features.Main.Main.Profile.AddressBook.View.AddressBookFragment
import app.delivery.client.features.MainActivity.View.MainActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hbb20.CountryCodePicker
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.DeliveryServer

@RunWith(RobolectricTestRunner::class)
class AddressBookTest : ServerTest() {

    private lateinit var customer: DeliveryServer.Customer
    private lateinit var activity: MainActivity
    /**
     * Read from the server on every access, so each check sees the current list.
     */
    private val addresses get() = server.addresses(customer.id)

    @Before
    fun signIn() {
        launchSignedIn("+15550120").let { (a, c) -> activity = a; customer = c }
        // Tests navigate from mainFragment, so none of them starts until navigation has reached
        // it.
        waitFor { navHost().navController.currentDestination?.id == R.id.mainFragment }
    }

    @After
    fun clear() {
        isPhoneValidationEnabled = false
        EventBus.getDefault().removeAllStickyEvents()
    }

    private fun navHost() = activity.navHost

    /**
     * The navigation host's primary fragment is the screen its current destination shows.
     */
    private fun screen(): Fragment = navHost().childFragmentManager.primaryNavigationFragment!!

    private fun <T : View> Fragment.find(id: Int): T = requireView().findViewById(id)

    /** The address book, once its first page shows. */
    private fun openBook(rows: Int): AddressBookFragment {
        navHost().navController.navigate(R.id.ProfileAddressFragment)
        // Waits for a book whose view exists and whose loading has finished, then for exactly rows
        // rows; with 12 stored addresses, the first page shows 10.
        waitFor { (screen() as? AddressBookFragment)?.let { it.view != null && !it.isLoading } == true }
        val book = screen() as AddressBookFragment
        waitFor { book.find<RecyclerView>(R.id.addressRcy).adapter!!.itemCount == rows }
        return book
    }

    private fun AddressBookFragment.row(position: Int): View {
        val list = find<RecyclerView>(R.id.addressRcy)
        list.scrollToPosition(position)
        // scrollToPosition only asks for a layout; the row's holder exists once the looper has run
        // it.
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun AddressBookFragment.option(position: Int, id: Int) {
        row(position).findViewById<View>(R.id.rowAddressOptionsImageView).performClick()
        optionsDialog!!.findViewById<View>(id)!!.performClick()
    }

    /** The map screen now shown, once the place under its pin at lat, lng is named. */
    private fun placeOnMap(lat: Double, lng: Double): AddressMapFragment {
        waitFor { (screen() as? AddressMapFragment)?.map?.isHelperReady() == true }
        val map = screen() as AddressMapFragment
        // The map's start point is named first; its answer must be in before the camera moves.
        waitFor { map.find<View>(R.id.confirmLocationButton).isEnabled }
        // The array is longitude first, matching placeLatLng, whose index 1 holds the latitude the
        // wait below compares.
        map.map!!.moveCameraTo(arrayOf(lng, lat), 0, 0, 0, 0)
        // Waiting for both the button and the new latitude makes sure the named point is this one,
        // not the start point.
        waitFor { map.find<View>(R.id.confirmLocationButton).isEnabled && map.placeLatLng!![1] == lat }
        return map
    }

    private fun AddressMapFragment.sheet(): View {
        // The details sheet is a child bottom sheet and is usable only once its view exists.
        waitFor { childFragmentManager.fragments.any { it is BottomSheetDialogFragment && it.view != null } }
        return childFragmentManager.fragments.first { it is BottomSheetDialogFragment }.requireView()
    }

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    @Test
    fun theListShowsTheServersAddressesAndLoadsTheSecondPageAtItsEnd() {
        (1..12).forEach { server.addAddress(customer.id, "Home $it", "$it Main St", 35.7, 51.4) }

        // There are twelve addresses but only 10 rows at first; scrolling to the last row, 9,
        // makes the book load the second page, bringing the list to 12.
        val book = openBook(10)
        assertEquals("Home 1", book.row(0).findViewById<TextView>(R.id.rowAddressTitleTextView).text.toString())
        book.find<RecyclerView>(R.id.addressRcy).scrollToPosition(9)

        waitFor { book.find<RecyclerView>(R.id.addressRcy).adapter!!.itemCount == 12 }
        assertEquals("12 Main St", book.row(11).findViewById<TextView>(R.id.rowAddressTextView).text.toString())
    }

    @Test
    fun pinningMakesTheAddressTheServersDefaultPickup() {
        server.addAddress(customer.id, "Home", "1 Main St", 35.7, 51.4)
        server.addAddress(customer.id, "Work", "2 Main St", 35.8, 51.5)
        val book = openBook(2)

        book.option(1, R.id.pinOptionTextView)

        // Waits first for the server, then for the row's pin icon; the other address stays
        // unpinned.
        waitFor { addresses[1]["isPinned"].asBoolean }
        waitFor { book.row(1).findViewById<View>(R.id.rowAddressPinImageView).visibility == View.VISIBLE }
        assertFalse(addresses[0]["isPinned"].asBoolean)
    }

    @Test
    fun deletingAsksFirstAndOnlyYesDeletesAtTheServer() {
        server.addAddress(customer.id, "Home", "1 Main St", 35.7, 51.4)
        server.addAddress(customer.id, "Work", "2 Main St", 35.8, 51.5)
        val book = openBook(2)

        // Delete is asked for twice: No on the first confirmation removes nothing, and Yes on the
        // second deletes Home, the first row.
        book.option(0, R.id.deleteOptionTextView)
        (ShadowDialog.getLatestDialog() as BinaryDialog).findViewById<View>(R.id.binaryDialogNegative)!!.performClick()
        book.option(0, R.id.deleteOptionTextView)
        (ShadowDialog.getLatestDialog() as BinaryDialog).findViewById<View>(R.id.binaryDialogPositive)!!.performClick()

        waitFor { book.find<RecyclerView>(R.id.addressRcy).adapter!!.itemCount == 1 }
        assertEquals(listOf("Work"), addresses.map { it["title"].asString })
    }

    @Test
    fun anAddressPlacedOnTheMapAndDetailedInTheSheetIsSavedAtTheServer() {
        server.addPlace("12 Park Lane", 35.70, 51.40)
        // The book starts empty; addPlace gives the server a name for this point, which the map
        // then shows.
        val book = openBook(0)
        book.find<View>(R.id.addButton).performClick()

        val map = placeOnMap(35.70, 51.40)
        assertEquals("12 Park Lane", map.find<TextView>(R.id.mapAddressTextView).text.toString())
        map.find<View>(R.id.confirmLocationButton).performClick()
        map.sheet().apply {
            type(R.id.noteEditText, "Home")
            type(R.id.fullNameEditText, "Ann Lee")
            type(R.id.floorEditText, "3")
            findViewById<View>(R.id.saveButton).performClick()
        }

        // Saving returns to the book, and the server then holds one address with the typed fields
        // and the placed point.
        waitFor { addresses.size == 1 && screen() is AddressBookFragment }
        val saved = addresses[0]
        assertEquals(listOf("12 Park Lane", "Home", "Ann Lee", "3"), listOf("address", "title", "fullName", "floor").map { saved[it].asString })
        // Coordinates are stored longitude first: [51.40, 35.70].
        assertEquals(listOf(51.40, 35.70), saved["coordinates"].asJsonArray.map { it.asDouble })
        waitFor { (screen() as AddressBookFragment).find<RecyclerView>(R.id.addressRcy).adapter!!.itemCount == 1 }
    }

    @Test
    fun theNewOrdersSheetRefusesAnInvalidPhoneAndHandsBackTheAddress() {
        isPhoneValidationEnabled = true
        // Destination phone is enabled and required, and validation is on, so the sheet demands a
        // valid number.
        val setting = ServiceSettingModel(destinationPhoneEnabled = true, destinationPhoneRequired = true)
        EventBus.getDefault().postSticky(MessageEvent("service", ServiceModel("s1", arrayListOf("Ondemand"), arrayListOf(), setting)))
        // Opened with a new order's arguments; addressType 11 and position 1 come back unchanged
        // in the result.
        navHost().navController.navigate(R.id.addAddressFragment, bundleOf(
            "addressType" to 11, "position" to 1, "orderType" to "Ondemand", "isAddressDetailsActive" to true))

        val map = placeOnMap(35.71, 51.41)
        map.find<View>(R.id.confirmLocationButton).performClick()
        val sheet = map.sheet()
        sheet.findViewById<CountryCodePicker>(R.id.countryCodeCodePicker).setCountryForPhoneCode(1)
        sheet.type(R.id.phonenumberEditText, "123")
        // "123" is not a valid number for country code 1, so save stays disabled; a full ten-digit
        // number enables it.
        assertFalse(sheet.findViewById<View>(R.id.saveButton).isEnabled)
        sheet.type(R.id.phonenumberEditText, "2025550123")
        assertTrue(sheet.findViewById<View>(R.id.saveButton).isEnabled)
        sheet.findViewById<View>(R.id.saveButton).performClick()

        // Saving posts the address as the sticky MessageEvent, which replaces the service event
        // posted above.
        val address = EventBus.getDefault().getStickyEvent(MessageEvent::class.java).event as NewOrderAddressModel
        assertEquals(listOf(11, 1), listOf(address.addressType, address.position))
        // The phone joins country code and number with no plus sign: 1 and 2025550123 give
        // 12025550123.
        assertEquals("12025550123", address.phone)
        assertEquals(listOf(51.41, 35.71), address.coordinates.toList())
    }
}
