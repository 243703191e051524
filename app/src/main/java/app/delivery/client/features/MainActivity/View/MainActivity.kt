package app.delivery.client.features.MainActivity.View

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.delivery.client.R
import app.delivery.client.core.parents.Activity.BaseActivity
import app.delivery.client.features.MainActivity.di.MainActivityModule
import app.util.DelegatingCallbacks
import com.onesignal.OneSignal
import org.json.JSONObject

/**
 * The app's single activity; it hosts every screen, in the navigation graph nav_main.
 */
class MainActivity : BaseActivity() {

    /** Set when a screen closes back to the main screen, which then shows where the customer is. */
    var showCurrentLocation = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injected before setContentView, so members are set before the layout's fragments are
        // created.
        appComponent().mainActivityComponent(MainActivityModule()).inject(this)
        setContentView(R.layout.activity_main)
        // An opened push comes back to this activity as a new intent with its payload as "data".
        OneSignal.setNotificationOpenedHandler(DelegatingCallbacks(this, 0))
    }

    /** The payload of an opened push, {orderId, orderType}: that order's details open. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A missing "data" extra returns here, while a payload that is not JSON throws
        // JSONException.
        val payload = JSONObject(intent.getStringExtra("data") ?: return)
        val orderId = payload.optString("orderId")
        // optString gives "" for a missing key, so a push without orderId opens nothing.
        if (orderId.isEmpty()) return
        val navHost = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // Any orderType other than "PickupDelivery", or none at all, opens the on-demand details.
        navHost.navController.navigate(
            if (payload.optString("orderType") == "PickupDelivery") R.id.pickupDeliveryOrderDetailsFragment
            else R.id.ondemandOrderDetailsFragment,
            bundleOf("orderId" to orderId)
        )
    }

    /** Paints the status bar in the colour resource colorRes. */
    @Suppress("DEPRECATION")
    fun setStatusBarColor(colorRes: Int) {
        window.statusBarColor = ContextCompat.getColor(this, colorRes)
    }

    /** The order details screen closed: the status bar takes the main screen's colour again. */
    fun onOrderDetailsClosed() = setStatusBarColor(R.color.colorTransparent)
}
