package app.delivery.client.features.start

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.delivery.client.AndroidApplication
import app.delivery.client.Interfaces.IEventRouterListener
import app.delivery.client.Model.SocketBaseResponseModel
import app.delivery.client.R
import app.delivery.client.Repository.Auth.AuthLocalRepo
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.core.Socket.CustomSocket
import app.delivery.client.core.Socket.EventRouter.EventRouter
import app.delivery.client.core.di.DaggerApplicationComponent.ApplicationComponentImpl
import app.delivery.client.features.MainActivity.View.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.DeliveryServer
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class StartTest {

    companion object {
        private lateinit var server: DeliveryServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = DeliveryServer.start(0)
            server.startSocket(0)
            System.setProperty("delivery.baseUrl", server.baseUrl())
            System.setProperty("delivery.socketUrl", server.socketUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty("delivery.baseUrl")
            System.clearProperty("delivery.socketUrl")
        }
    }

    private val graph get() = (RuntimeEnvironment.getApplication() as AndroidApplication).applicationComponent as ApplicationComponentImpl

    /** Runs the main looper until condition holds, for 20 s at most. */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun MainActivity.destination(): Int? =
        (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController.currentDestination?.id

    private fun MainActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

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

        activity.type(R.id.codeEditText, if (code == "00000") "11111" else "00000")
        activity.findViewById<View>(R.id.verifyButton).performClick()
        val error = activity.findViewById<TextView>(R.id.verifyErrorTextView)
        waitFor { error.visibility == View.VISIBLE }
        assertEquals("The code is wrong or has run out", error.text.toString())

        activity.type(R.id.codeEditText, code)
        activity.findViewById<View>(R.id.verifyButton).performClick()
        waitFor { activity.destination() == R.id.mainFragment }
        val customerLocalRepo = graph.provideCustomerLocalRepoProvider.get() as CustomerLocalRepo
        assertTrue(customerLocalRepo.id!!.isNotEmpty())
    }

    @Test
    fun aStoredSessionGoesStraightToMain() {
        val customer = server.addCustomer("+15550102")
        (graph.provideCustomerLocalRepoProvider.get() as CustomerLocalRepo).id = customer.id
        (graph.provideAuthLocalRepoProvider.get() as AuthLocalRepo).saveAccessToken(customer.accessToken())

        val activity = launch()
        waitFor { activity.destination() == R.id.mainFragment }
    }

    @Test
    fun socketEventsReachTheirListenersAndReconnectsTheReconnectListeners() {
        val router = graph.provideEventRouterProvider.get() as EventRouter
        val events = CopyOnWriteArrayList<SocketBaseResponseModel>()
        val notified = CopyOnWriteArrayList<String>()
        router.on("order-updated", object : EventRouter.SocketListenerCallBack {
            override fun onResponse(response: SocketBaseResponseModel) {
                events += response
            }
        })
        for (key in listOf("orders-reconnect", "chat")) {
            router.listenerStore.listeners[key] = object : IEventRouterListener {
                override fun onEvent() {
                    notified += key
                }
            }
        }
        router.connect()
        waitFor { (graph.socketProvider.get() as CustomSocket).socket.connected() }

        server.emit("order-updated", """{"code": 0, "message": "picked up", "data": {"id": "o1"}}""")
        waitFor { events.isNotEmpty() }
        assertEquals("picked up", events[0].message)
        assertEquals("o1", events[0].data!!.asJsonObject["id"].asString)

        server.restartSocket()
        waitFor { notified.isNotEmpty() }
        assertEquals(listOf("orders-reconnect"), notified)
    }
}
