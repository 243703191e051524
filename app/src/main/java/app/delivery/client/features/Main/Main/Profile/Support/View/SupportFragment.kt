/*
 * Support screen fragment. It fills its injected fields from the support component.
 */
package app.delivery.client.features.Main.Main.Profile.Support.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseFragment

class SupportFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so fields are set before the base class's
        // onCreate runs.
        appComponent().supportComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
