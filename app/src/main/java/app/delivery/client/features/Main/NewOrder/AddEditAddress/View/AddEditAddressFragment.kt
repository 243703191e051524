package app.delivery.client.features.Main.NewOrder.AddEditAddress.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseFragment

class AddEditAddressFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().addEditAddressComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
