/*
 * Robolectric tests for the main screen's tab strip and its profile tab against the server from
 * ServerTest, covering the tabs, sign-out, wallet top-up, about-us links and the transaction list.
 * launch creates Ada Lovelace with a wallet of 12.5, signs her in and stores her refresh token
 * locally. It then builds MainActivity and waits for the main destination and its first tab.
 * select taps a position in the tab strip, and profile adds waiting for the profile tab to show
 * the server's name. The activity, navHost, main and tab properties are getters that are read
 * again on every access, so they follow the controller when a test replaces it.
 */
package app.delivery.client.features.Main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.delivery.client.R
import app.delivery.client.Repository.Auth.AuthLocalRepo
import app.delivery.client.ServerTest
import app.delivery.client.core.Utils.AndroidUtilities
import app.delivery.client.features.Main.AddBalance.View.AddBalanceDialog
import app.delivery.client.features.Main.Main.Orders.View.OrdersFragment
import app.delivery.client.features.Main.Main.Profile.AboutUs.View.WebViewDialog
import app.delivery.client.features.Main.Main.Profile.View.ProfileFragment
import app.delivery.client.features.Main.Main.Service.View.ServiceFragment
import app.delivery.client.features.Main.Main.View.MainFragment
import app.delivery.client.features.MainActivity.View.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import server.DeliveryServer

@RunWith(RobolectricTestRunner::class)
class MainTest : ServerTest() {

    /**
     * Set by launch, which every test runs directly or through profile.
     */
    private lateinit var customer: DeliveryServer.Customer
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    private val navHost get() = activity.navHost
    /**
     * A hard cast, so it throws when the main fragment is not the nav host's primary fragment; tab
     * is null until the first tab is attached to tabContainer.
     */
    private val main get() = navHost.childFragmentManager.primaryNavigationFragment as MainFragment
    private val tab get() = main.childFragmentManager.findFragmentById(R.id.tabContainer)

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun click(id: Int) = activity.findViewById<View>(id).performClick()

    /** Taps the tab at position of the main screen's strip. */
    private fun select(position: Int) {
        // The strip binds its rows asynchronously, so the row must exist before it can be clicked.
        val strip = activity.findViewById<RecyclerView>(R.id.tabRecyclerView)
        waitFor { strip.findViewHolderForAdapterPosition(position) != null }
        strip.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The main screen of a signed-in customer Ada Lovelace with 12.5 in her wallet. */
    private fun launch() {
        customer = server.addCustomer("+15550110")
        customer.givenName = "Ada"
        customer.familyName = "Lovelace"
        // The first amount is the wallet balance that the profile later shows as 12.5.
        server.setBalance(customer.id, 12.5, 0.0)
        signIn(customer)
        (graph.provideAuthLocalRepoProvider.get() as AuthLocalRepo).saveRefreshToken(customer.refreshToken())
        // The refresh token has been saved locally before the activity starts, so sign-out has a
        // session to end.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { navHost.navController.currentDestination?.id == R.id.mainFragment && tab != null }
    }

    /** The profile tab, once it shows the server's profile. */
    private fun profile() {
        launch()
        select(2)
        waitFor { tab is ProfileFragment && text(R.id.nameTextView) == "Ada Lovelace" }
    }

    @Test
    fun eachTabShowsItsScreenAndTheProfileShowsTheServersNameAndBalance() {
        launch()
        // Position 0 is the services tab, 1 is orders and 2 is the profile.
        assertEquals(ServiceFragment::class.java, tab!!.javaClass)
        select(1)
        waitFor { tab is OrdersFragment }
        select(2)
        waitFor { tab is ProfileFragment && text(R.id.nameTextView) == "Ada Lovelace" }
        assertEquals("12.5", text(R.id.balanceTextView))
    }

    @Test
    fun signOutAnsweredNoStaysAndYesEndsTheSessionAndLandsOnSignIn() {
        profile()
        click(R.id.signOutTextView)
        // Answering no leaves the activity running and the server token in place.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.binaryDialogNegative).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        assertNotNull(customer.refreshToken())

        click(R.id.signOutTextView)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.binaryDialogPositive).performClick()
        // Answering yes finishes the activity and the server drops the token.
        waitFor { activity.isFinishing }
        assertNull(customer.refreshToken())
        // The finishing activity's outgoing intent is used to build the next activity, which must
        // open on sign-in.
        controller = Robolectric.buildActivity(MainActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        waitFor { navHost.navController.currentDestination?.id == R.id.individualSignInFragment }
    }

    @Test
    fun aTopUpStaysUnpaidUntilTheTestPaysItAndThenTheProfileShowsTheNewBalance() {
        profile()
        click(R.id.topUpTextView)
        lateinit var dialog: AddBalanceDialog
        // The top-up dialog is the profile tab's first child fragment; also captures it once found
        // so its view can be used below.
        waitFor { (tab!!.childFragmentManager.fragments.firstOrNull() as? AddBalanceDialog)?.also { dialog = it }?.view != null }
        val view = dialog.requireView()
        val message = view.findViewById<TextView>(R.id.addBalanceMessageTextView)
        view.findViewById<EditText>(R.id.amountEditText).setText("0")
        view.findViewById<View>(R.id.addBalanceButton).performClick()
        // An amount of 0 is refused at once, without waiting for a server reply.
        assertEquals(activity.getString(R.string.amountInvalid), message.text.toString())

        view.findViewById<EditText>(R.id.amountEditText).setText("20")
        view.findViewById<View>(R.id.addBalanceButton).performClick()
        // The positive button confirms the top-up of 20, but the server keeps it unpaid, so the
        // dialog reports it as not completed and the balance stays 12.5.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.binaryDialogPositive).performClick()
        waitFor { message.text.toString() == activity.getString(R.string.topUpNotCompleted) }
        assertEquals(12.5, customer.balance, 0.0)

        server.payTopUps(customer.id)
        // Once the server has paid the top-up, pausing and resuming the activity reloads the
        // profile: 12.5 + 20 gives 32.5.
        controller.pause().resume()
        waitFor { text(R.id.balanceTextView) == "32.5" }
    }

    @Test
    fun anAboutUsRowOpensTheWebViewAtItsUrl() {
        // The about-us row is added on the server before the profile loads, so the list includes
        // it.
        server.addAboutItem("Terms", "http://127.0.0.1/terms")
        profile()
        click(R.id.aboutUsTextView)
        // The lambda looks the layout up again on every call because the layout appears only after
        // the click.
        val rows = { activity.findViewById<ViewGroup>(R.id.aboutUsLayout) }
        waitFor { rows()?.childCount ?: 0 > 0 }
        (0 until rows().childCount).map { rows().getChildAt(it) as TextView }.first { it.text == "Terms" }.performClick()
        // The web view dialog is the nav host's last child fragment, and its root view is the
        // WebView whose last loaded URL is checked.
        waitFor { (navHost.childFragmentManager.fragments.lastOrNull() as? WebViewDialog)?.view != null }
        val webView = navHost.childFragmentManager.fragments.last().requireView() as WebView
        assertEquals("http://127.0.0.1/terms", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun transactionsSayThereAreNoneThenListAPaidTopUpAndAWalletOrderNewestFirst() {
        profile()
        click(R.id.transactionTextView)
        // With no transactions yet, the screen shows its empty state.
        waitFor { activity.findViewById<View>(R.id.noTransactionsTextView)?.visibility == View.VISIBLE }
        // A top-up of 20 is queued and then paid, and a wallet order is placed after it.
        customer.unpaidTopUps.add(20.0)
        server.payTopUps(customer.id)
        val service = server.addService("Wallet", listOf("PickupDelivery"), false, 3.0, 1.0)
        val order = server.order(server.placeOrder(customer.id, "PickupDelivery", """{"serviceId":"${service.id}",
            "paymentMethod":"Wallet","addresses":[{"coordinates":[13.4,52.5]},{"coordinates":[13.41,52.5]}]}"""))
        // Navigating again reloads the list so it now includes both transactions.
        navHost.navController.navigate(R.id.ProfileTransactionsFragment)
        val rows = { activity.findViewById<ViewGroup>(R.id.transactionsLayout) }
        waitFor { rows()?.childCount == 2 }
        val amounts = (0..1).map { rows().getChildAt(it).findViewById<TextView>(R.id.amountTextView).text.toString() }
        // The newest entry comes first, so the order's charge with a minus sign comes before the
        // top-up of +20 EUR.
        assertEquals(listOf("-" + AndroidUtilities.formatPrice(order.price, "EUR"), "+20 EUR"), amounts)
    }
}
