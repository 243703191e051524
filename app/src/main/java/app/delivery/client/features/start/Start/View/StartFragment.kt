/*
 * Start screen that only injects its dependencies through the start component.
 */
package app.delivery.client.features.start.Start.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseFragment

class StartFragment : BaseFragment() {

    /**
     * Injection comes before super.onCreate so members are set before the base class's setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().startComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
