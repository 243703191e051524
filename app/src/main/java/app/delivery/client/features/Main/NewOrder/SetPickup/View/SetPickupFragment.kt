/*
 * Fragment on BaseFragment that injects itself from the set-pickup component before
 * super.onCreate, and adds nothing more.
 */
package app.delivery.client.features.Main.NewOrder.SetPickup.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseFragment

class SetPickupFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().setPickupComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
