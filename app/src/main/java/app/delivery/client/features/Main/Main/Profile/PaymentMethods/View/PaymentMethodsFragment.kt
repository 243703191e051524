/*
 * Fragment that injects itself through the payment-methods component in onCreate, before calling
 * the base onCreate, and adds nothing else.
 */
package app.delivery.client.features.Main.Main.Profile.PaymentMethods.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseFragment

class PaymentMethodsFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().paymentMethodsComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
