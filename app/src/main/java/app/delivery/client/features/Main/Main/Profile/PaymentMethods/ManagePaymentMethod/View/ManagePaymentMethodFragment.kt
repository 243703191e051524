/*
 * Fragment that, in onCreate, injects itself through the app component's manage-payment-methods
 * component before handing on to the base onCreate.
 */
package app.delivery.client.features.Main.Main.Profile.PaymentMethods.ManagePaymentMethod.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseFragment

class ManagePaymentMethodFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().managePaymentMethodsComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
