package app.delivery.client.features.Main.AddBalance.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseDialogFragment

class AddBalanceDialog : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().addBalanceComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
