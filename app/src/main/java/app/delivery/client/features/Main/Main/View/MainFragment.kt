package app.delivery.client.features.Main.Main.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseFragment

class MainFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().mainComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
