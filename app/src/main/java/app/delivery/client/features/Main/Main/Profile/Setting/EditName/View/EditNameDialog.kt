package app.delivery.client.features.Main.Main.Profile.Setting.EditName.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseDialogFragment

class EditNameDialog : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().editNameComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
