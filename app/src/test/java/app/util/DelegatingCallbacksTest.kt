/*
 * Robolectric tests cover three flows: the update announcement at launch, a push notification
 * opened into an order's details, and the rating dialog sending its score. Sign-in state and
 * server data come from ServerTest's fake server. Each step waits with waitFor until the dialog,
 * destination or server record matches.
 */
package app.util

import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.delivery.client.R
import app.delivery.client.ServerTest
import app.delivery.client.core.Utils.Dialog.AnnoncementDialog
import app.delivery.client.features.Main.OrderDetails.FeedBack.View.OrderFeedBackDialog
import app.delivery.client.features.MainActivity.View.MainActivity
import com.onesignal.OneSignal
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The forced update, an opened push and the order rating, as the app joins them. */
@RunWith(RobolectricTestRunner::class)
class DelegatingCallbacksTest : ServerTest() {

    private fun MainActivity.navController() =
        navHost.navController

    /** MainActivity on the main screen, for a signed-in customer. */
    private fun signedIn(): Pair<ActivityController<MainActivity>, String> {
        // The customer is added and signed in before the activity is built, so the activity starts
        // with a session and lands on the main screen.
        val customer = server.addCustomer("+15550301")
        signIn(customer)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { controller.get().navController().currentDestination?.id == R.id.mainFragment }
        // This returns the controller rather than the activity so that a test can deliver new
        // intents to it.
        return controller to customer.id
    }

    @Test
    fun aRequiredUpdateIsAnnouncedAndItsButtonClosesTheAppAnOptionalOneGoesOn() {
        // Versions 4 and 5 make the app show the required-update announcement; versions 1 and 5
        // further down let it go on to sign-in.
        server.setAppVersions(4, 5)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { ShadowDialog.getLatestDialog() is AnnoncementDialog }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("A new version of the app is out", dialog.findViewById<TextView>(R.id.announcementTextView).text.toString())
        dialog.findViewById<TextView>(R.id.announcementButton).performClick()
        // The announcement button finishes the activity.
        assertTrue(activity.isFinishing)

        server.setAppVersions(1, 5)
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { next.navController().currentDestination?.id == R.id.individualSignInFragment }
        // This leaves the server at versions 1 and 3 once the test is done.
        server.setAppVersions(1, 3)
    }

    @Test
    fun anOpenedNotificationOpensItsOrder() {
        val (controller, _) = signedIn()
        OneSignal.openNotification(JSONObject("""{"orderId":"o-7","orderType":"PickupDelivery"}"""))
        // Opening the notification starts an activity; passing that intent back through newIntent
        // makes the running MainActivity receive it.
        controller.newIntent(shadowOf(controller.get()).nextStartedActivity)
        val navController = controller.get().navController()
        waitFor { navController.currentDestination?.id == R.id.pickupDeliveryOrderDetailsFragment }
        // The order id must reach the details destination as its orderId argument.
        assertEquals("o-7", navController.currentBackStackEntry!!.arguments!!.getString("orderId"))
    }

    @Test
    fun ratingTheOrderStylesTheSendButtonAndSendStoresTheRating() {
        val (controller, customerId) = signedIn()
        val order = server.addOrder(customerId, "Ondemand")
        val dialog = OrderFeedBackDialog(order.id)
        dialog.show(controller.get().supportFragmentManager, "feedback")
        // binding is set only once the dialog's view exists, which happens after show, so the test
        // waits for it.
        waitFor { dialog.binding != null }
        val send = dialog.binding!!.sendButton
        // Setting a rating restyles the send button, which the two assertions below check.
        dialog.binding!!.ratingBar.rating = 4f
        assertEquals(ContextCompat.getColor(send.context, R.color.sendButtonText), send.currentTextColor)
        // The cast needs a GradientDrawable background, and its color is nullable, hence the !!.
        assertEquals(0xFF1565C0.toInt(), (send.background as GradientDrawable).color!!.defaultColor)

        send.performClick()
        // Sending must both store rate 4 on the server's order and dismiss the dialog.
        waitFor { order.rate == 4 && !dialog.isAdded }
    }
}
