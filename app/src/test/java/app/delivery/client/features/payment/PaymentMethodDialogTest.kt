/*
 * Robolectric tests of PaymentMethodDialog, run against the local test server, once for an
 * unplaced new order and once for an order already placed. In the first test the dialog lists
 * cash, the wallet and an add-card row. Adding a card goes through PaymentLauncher.gateway: the
 * default gateway makes confirmation fail, and a replacement confirms the setup intent at the
 * server. The chosen card is then set on the NewOrderFragment. In the second test the order is
 * placed over HTTP first, and choosing the wallet updates its payment method at the server.
 */
package app.delivery.client.features.payment

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.delivery.client.R
import app.delivery.client.ServerTest
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.View.NewOrderFragment
import app.delivery.client.features.Main.Payment.View.PaymentMethodDialog
import com.google.gson.JsonParser
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentMethodDialogTest : ServerTest() {

    @After
    fun gatewayAsItWas() {
        // The gateway hook outlives a single test. Resetting it to notCompleted after each test
        // keeps a Completed gateway from carrying into the next one.
        PaymentLauncher.gateway = PaymentLauncher.notCompleted
    }

    /**
     * Returns the list's visible rows, or an empty list while the dialog has no view or no list,
     * so size checks can run before the dialog is shown.
     */
    private fun PaymentMethodDialog.rows(): List<View> =
        view?.findViewById<RecyclerView>(R.id.paymentMethodsRcy)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
            ?: listOf()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theNewOrdersDialogListsCashTheWalletAndACardAddedThroughTheGatewayAndSetsTheChosenCard() {
        val (activity, customer) = launchSignedIn("+15550201")
        server.setBalance(customer.id, 25.0, 10.0)
        val order = NewOrderFragment()
        // No order id is given here. The NewOrderFragment passed in receives the chosen payment
        // type and card.
        val dialog = PaymentMethodDialog(true, "", "", "Cash", null, 30.0, order, true, true, null)
        dialog.show(activity.supportFragmentManager, "")
        waitFor { dialog.rows().size == 3 }
        assertEquals(listOf("Cash", "Wallet", "Add a card"), dialog.rows().map { it.text(R.id.paymentMethodTextView) })
        // The balance of 25.0 and the minimum of 10.0 set above are shown with two decimals.
        assertEquals("Balance 25.00, minimum 10.00", dialog.rows()[1].text(R.id.paymentMethodExtraDataTextView))

        dialog.rows()[2].performClick()
        val addCard = dialog.addCardDialog!!
        // Saving needs the setup client secret, so the test waits until the add-card dialog has
        // one.
        waitFor { addCard.clientSecret.isNotEmpty() }
        val card = addCard.binding!!.cardInputWidget
        // The card widget's first three children take the number, the expiry and the CVC, in that
        // order.
        listOf("4242 4242 4242 4242", "12/40", "123").forEachIndexed { i, text -> (card.getChildAt(i) as EditText).setText(text) }
        val save = addCard.binding!!.saveButton
        save.performClick()
        // The save button is disabled while confirmation runs and is enabled again once a result
        // arrives.
        assertFalse(save.isEnabled)
        waitFor { save.isEnabled }
        // With the gateway at notCompleted, confirmation fails and this message is shown.
        assertEquals("The card could not be confirmed", addCard.binding!!.messageText.text.toString())

        // The replacement gateway confirms the setup intent at the server as a Visa ending in the
        // card's last four digits, 4242, and reports Completed.
        PaymentLauncher.gateway = {
            server.confirmSetupIntent(it.clientSecret, "Visa", it.paymentMethodCreateParams.card.number.takeLast(4))
            PaymentResult.Completed
        }
        save.performClick()
        waitFor { dialog.rows().size == 4 }
        // The saved card is listed after Cash and Wallet at index 2, which brings the rows to
        // four.
        assertEquals("Visa **** 4242", dialog.rows()[2].text(R.id.paymentMethodTextView))
        dialog.rows()[2].performClick()
        assertEquals("Card", order.selectedPaymentType)
        assertTrue(order.selectedCard!!.id.isNotEmpty())
    }

    @Test
    fun aPlacedOrdersDialogPaysItFromTheWalletAtTheServer() {
        val (activity, customer) = launchSignedIn("+15550202")
        server.setBalance(customer.id, 100.0, 0.0)
        val service = server.addService("Parcel", listOf("PickupDelivery"), false, 5.0, 1.0)
        val order = """{"serviceId": "${service.id}", "paymentMethod": "Cash",
            "addresses": [{"coordinates": [-0.12, 51.5]}, {"coordinates": [-0.1, 51.5]}]}"""
        // Places the order over HTTP with the customer's bearer token. The order id is read from
        // the reply's data.id.
        val placed = OkHttpClient().newCall(
            Request.Builder().url(server.baseUrl() + "pickup-delivery/order").header("Authorization", "Bearer " + customer.accessToken())
                .post(order.toRequestBody("application/json".toMediaType())).build()
        ).execute().body!!.string()
        val orderId = JsonParser.parseString(placed).asJsonObject["data"].asJsonObject["id"].asString

        // This dialog targets the placed order by its type and id and has no NewOrderFragment.
        val dialog = PaymentMethodDialog(false, "PickupDelivery", orderId, "Cash", null, 10.0, null, true, true, null)
        dialog.show(activity.supportFragmentManager, "")
        waitFor { dialog.rows().size == 3 }
        dialog.rows()[1].performClick()
        waitFor { !dialog.isAdded }
        // Choosing the wallet closes the dialog, and the server's stored request for the order now
        // says "Wallet".
        assertEquals("Wallet", server.orderRequest(orderId)["paymentMethod"].asString)
    }
}
