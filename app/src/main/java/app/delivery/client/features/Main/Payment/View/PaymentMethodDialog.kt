package app.delivery.client.features.Main.Payment.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseDialogFragment

class PaymentMethodDialog : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().paymentComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
