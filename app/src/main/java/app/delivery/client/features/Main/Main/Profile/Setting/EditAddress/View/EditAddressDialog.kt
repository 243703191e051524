package app.delivery.client.features.Main.Main.Profile.Setting.EditAddress.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseDialogFragment

class EditAddressDialog : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().editAddressComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
