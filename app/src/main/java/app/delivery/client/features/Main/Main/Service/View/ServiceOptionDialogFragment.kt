package app.delivery.client.features.Main.Main.Service.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseDialogFragment

class ServiceOptionDialogFragment : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().selectServiceComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
