package app.delivery.client.features.Main.Main.Profile.AboutUs.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseFragment

class AboutUsFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().aboutUsComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
