/*
 * Business sign-up screen that only injects its dependencies through the business sign-up
 * component.
 */
package app.delivery.client.features.start.SignUp.BusinessSignUp.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseFragment

class BusinessSignUpFragment : BaseFragment() {

    /**
     * Injection comes before super.onCreate so members are set before the base class's setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().businessSignUpComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
