package app.delivery.client.features.Main.Main.Profile.Transaction.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseFragment

class TransactionFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().transactionComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
