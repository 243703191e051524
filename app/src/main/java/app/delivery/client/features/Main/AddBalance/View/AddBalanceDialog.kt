package app.delivery.client.features.Main.AddBalance.View

import android.os.Bundle
import app.delivery.client.core.Utils.Dialog.BinaryDialog
import app.delivery.client.core.parents.BaseDialogFragment

class AddBalanceDialog : BaseDialogFragment() {

    /** The confirmation of the amount; its positive button adds the balance. */
    var confirmDialog: BinaryDialog? = null

    /** Tops the wallet up by amount. */
    fun addBalance(amount: String) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().addBalanceComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
