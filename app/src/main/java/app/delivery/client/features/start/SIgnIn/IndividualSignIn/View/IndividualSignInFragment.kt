package app.delivery.client.features.start.SIgnIn.IndividualSignIn.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseFragment

class IndividualSignInFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().individualSignInComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
