/*
 * Business sign-in screen that only injects its dependencies through the business sign-in
 * component.
 */
package app.delivery.client.features.start.SIgnIn.BusinessSignIn.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseFragment

class BusinessSignInFragment : BaseFragment() {

    /**
     * Injection comes before super.onCreate so members are set before the base class's setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().businessSignInComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
