package app.delivery.client.features.start.Verify.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseFragment

class VerifyFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().verifyComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
