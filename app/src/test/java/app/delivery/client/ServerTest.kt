package app.delivery.client

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.delivery.client.Repository.Auth.AuthLocalRepo
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.core.di.DaggerApplicationComponent.ApplicationComponentImpl
import app.delivery.client.features.MainActivity.View.MainActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.DeliveryServer
import java.time.Duration

/** A screen test over the server stand-in, started for the test class, with a signed-in customer. */
abstract class ServerTest {

    companion object {
        lateinit var server: DeliveryServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // With port 0 the ports are known only after starting, so both properties are read
            // back from the server afterwards.
            server = DeliveryServer.start(0)
            server.startSocket(0)
            System.setProperty("delivery.baseUrl", server.baseUrl())
            System.setProperty("delivery.socketUrl", server.socketUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            // The properties are cleared so a later class can't reach this stopped server.
            System.clearProperty("delivery.baseUrl")
            System.clearProperty("delivery.socketUrl")
        }
    }

    val graph get() = (RuntimeEnvironment.getApplication() as AndroidApplication).applicationComponent as ApplicationComponentImpl

    /** The device keeps customer's session, as after sign-in. */
    fun signIn(customer: DeliveryServer.Customer) {
        (graph.provideCustomerLocalRepoProvider.get() as CustomerLocalRepo).id = customer.id
        (graph.provideAuthLocalRepoProvider.get() as AuthLocalRepo).saveAccessToken(customer.accessToken())
    }

    /** The main screen, for a customer of phone whose session the device keeps. */
    fun launchSignedIn(phone: String): Pair<MainActivity, DeliveryServer.Customer> {
        val customer = server.addCustomer(phone)
        signIn(customer)
        // setup() runs create, start and resume, so signIn must come first for the session to be
        // there at launch.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get() to customer
    }

    /** The activity's navigation host. */
    val MainActivity.navHost get() = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

    /** Runs the main looper, its clock moving on, until condition holds, for 20 s at most. */
    fun waitFor(condition: () -> Boolean) {
        // The deadline is wall-clock time, 20 000 ms from now, checked before each pass.
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Each pass moves the looper clock 20 ms and also sleeps 20 ms, so replies from other
            // threads can land.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }
}
