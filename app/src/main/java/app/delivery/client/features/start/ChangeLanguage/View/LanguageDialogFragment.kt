package app.delivery.client.features.start.ChangeLanguage.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseDialogFragment

class LanguageDialogFragment : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().changeLanguageComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
