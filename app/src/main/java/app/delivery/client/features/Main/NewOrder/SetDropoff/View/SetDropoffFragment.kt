/*
 * Fragment on BaseFragment that injects itself from the set-dropoff component before
 * super.onCreate, and adds nothing more.
 */
package app.delivery.client.features.Main.NewOrder.SetDropoff.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseFragment

class SetDropoffFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().setDropoffComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
