package app.delivery.client.features.Main.Main.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.delivery.client.R
import app.delivery.client.core.parents.BaseFragment

/**
 * The main screen of a signed-in customer.
 */
class MainFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().mainComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_main, container, false)
}
