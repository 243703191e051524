/*
 * Robolectric tests drive MainActivity through a first start, phone sign-in with the code the fake
 * server sent, a stored session, and the socket event router. Each test launches the activity, or
 * takes the router from the ServerTest graph. It then polls with waitFor until a navigation
 * destination, a view state or a listener list matches, and only then asserts. The sign-in test
 * must keep its order: phone, then the verify screen, then a wrong code, then the right one.
 */
package app.delivery.client.features.start

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.delivery.client.Interfaces.IEventRouterListener
import app.delivery.client.Model.SocketBaseResponseModel
import app.delivery.client.R
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.ServerTest
import app.delivery.client.core.Socket.CustomSocket
import app.delivery.client.core.Socket.EventRouter.EventRouter
import app.delivery.client.features.MainActivity.View.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class StartTest : ServerTest() {

    /**
     * setup() takes the activity through create, start, resume and visible, so the nav host exists
     * when the tests read it.
     */
    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * This is null until the nav controller has a current destination, so waitFor keeps polling
     * instead of failing.
     */
    private fun MainActivity.destination(): Int? =
        navHost.navController.currentDestination?.id

    /** Types into the field once its screen's view is in, which comes after the destination changes. */
    private fun MainActivity.type(id: Int, text: String) {
        waitFor { findViewById<EditText>(id) != null }
        findViewById<EditText>(id).setText(text)
    }

    @Test
    fun firstStartLandsOnSignIn() {
        val activity = launch()
        waitFor { activity.destination() == R.id.individualSignInFragment }
    }

    @Test
    fun signingInWithTheSentCodeLandsOnMainAndAWrongCodeShowsTheServersMessage() {
        val activity = launch()
        waitFor { activity.destination() == R.id.individualSignInFragment }
        activity.type(R.id.phoneEditText, "+15550101")
        activity.findViewById<View>(R.id.signInButton).performClick()
        waitFor { activity.destination() == R.id.verifyFragment }
        val code = server.sentCode("+15550101")

        // This picks a code that cannot match: if the sent code is 00000 it types 11111, otherwise
        // 00000, so this first attempt is always rejected.
        activity.type(R.id.codeEditText, if (code == "00000") "11111" else "00000")
        activity.findViewById<View>(R.id.verifyButton).performClick()
        val error = activity.findViewById<TextView>(R.id.verifyErrorTextView)
        waitFor { error.visibility == View.VISIBLE }
        // The error text must be the server's message as sent, not a local string.
        assertEquals("The code is wrong or has run out", error.text.toString())

        // setText replaces the wrong code rather than appending to it.
        activity.type(R.id.codeEditText, code)
        activity.findViewById<View>(R.id.verifyButton).performClick()
        waitFor { activity.destination() == R.id.mainFragment }
        // The repository from the test graph holds the signed-in customer; id!! fails the test
        // with a NullPointerException if sign-in left the id null.
        val customerLocalRepo = graph.provideCustomerLocalRepoProvider.get() as CustomerLocalRepo
        assertTrue(customerLocalRepo.id!!.isNotEmpty())
    }

    @Test
    fun aStoredSessionGoesStraightToMain() {
        // launchSignedIn comes from ServerTest, and only the activity from the pair it returns is
        // used.
        val activity = launchSignedIn("+15550102").first
        waitFor { activity.destination() == R.id.mainFragment }
    }

    @Test
    fun socketEventsReachTheirListenersAndReconnectsTheReconnectListeners() {
        val router = graph.provideEventRouterProvider.get() as EventRouter
        // CopyOnWriteArrayList lets the listener callbacks add entries while waitFor reads the
        // lists.
        val events = CopyOnWriteArrayList<SocketBaseResponseModel>()
        val notified = CopyOnWriteArrayList<String>()
        router.on("order-updated", object : EventRouter.SocketListenerCallBack {
            override fun onResponse(response: SocketBaseResponseModel) {
                events += response
            }
        })
        // Two listeners go straight into the store. The final assertion requires that a reconnect
        // notifies only the orders-reconnect key, so the chat entry must stay silent.
        for (key in listOf("orders-reconnect", "chat")) {
            router.listenerStore.listeners[key] = object : IEventRouterListener {
                override fun onEvent() {
                    notified += key
                }
            }
        }
        router.connect()
        // The test waits until the client socket is connected, so the event is not emitted before
        // the client is listening.
        waitFor { (graph.socketProvider.get() as CustomSocket).socket.connected() }

        server.emit("order-updated", """{"code": 0, "message": "picked up", "data": {"id": "o1"}}""")
        waitFor { events.isNotEmpty() }
        assertEquals("picked up", events[0].message)
        // data is a JSON element, and asJsonObject throws if the server sent anything other than
        // an object.
        assertEquals("o1", events[0].data!!.asJsonObject["id"].asString)

        // Restarting the server's socket makes the client reconnect, which must wake the reconnect
        // listener.
        server.restartSocket()
        waitFor { notified.isNotEmpty() }
        assertEquals(listOf("orders-reconnect"), notified)
    }
}
