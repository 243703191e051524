package app.delivery.client.features.Main.Payment.AddCard.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseDialogFragment

class AddCardDialog : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().addCardComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
