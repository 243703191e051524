package app.delivery.client.features.Main.Main.Profile.Setting.EditEmail.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseDialogFragment

class EditEmailDialog : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().editEmailComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
