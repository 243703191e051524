package app.delivery.client.features.start.Splash.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseFragment

class SplashFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().splashComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
