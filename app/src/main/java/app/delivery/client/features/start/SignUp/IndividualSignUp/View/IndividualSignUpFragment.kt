/*
 * Individual sign-up screen that only injects its dependencies through the individual sign-up
 * component.
 */
package app.delivery.client.features.start.SignUp.IndividualSignUp.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseFragment

class IndividualSignUpFragment : BaseFragment() {

    /**
     * Injection comes before super.onCreate so members are set before the base class's setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().individualSignUpComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
