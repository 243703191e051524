package app.delivery.client.features.MainActivity.View

import android.os.Bundle
import androidx.core.content.ContextCompat
import app.delivery.client.R
import app.delivery.client.core.parents.Activity.BaseActivity
import app.delivery.client.features.MainActivity.di.MainActivityModule

/**
 * The app's single activity; it hosts every screen, in the navigation graph nav_main.
 */
class MainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent().mainActivityComponent(MainActivityModule()).inject(this)
        setContentView(R.layout.activity_main)
    }

    /** Paints the status bar in the colour resource colorRes. */
    @Suppress("DEPRECATION")
    fun setStatusBarColor(colorRes: Int) {
        window.statusBarColor = ContextCompat.getColor(this, colorRes)
    }

    /** The order details screen closed: the status bar takes the main screen's colour again. */
    fun onOrderDetailsClosed() = setStatusBarColor(R.color.colorTransparent)
}
