// Stand-in for the Stripe Android SDK's payment launcher (com.stripe:stripe-android, not served
// here): confirms a card setup with the payment gateway and hands the result to the screen on the
// main thread. No gateway is reachable here, so a confirm ends as not completed unless a test
// sets gateway to answer otherwise (and to complete the setup at the app's server stand-in).
package com.stripe.android.payments.paymentlauncher

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.stripe.android.model.ConfirmSetupIntentParams

interface PaymentLauncher {

    fun confirm(params: ConfirmSetupIntentParams)

    fun interface PaymentResultCallback {
        fun onPaymentResult(paymentResult: PaymentResult)
    }

    companion object {
        val notCompleted: (ConfirmSetupIntentParams) -> PaymentResult =
            { PaymentResult.Failed(IllegalStateException("The card could not be confirmed")) }

        /** What the gateway answers to a confirm. */
        var gateway: (ConfirmSetupIntentParams) -> PaymentResult = notCompleted

        fun create(fragment: Fragment, callback: PaymentResultCallback): PaymentLauncher = object : PaymentLauncher {
            override fun confirm(params: ConfirmSetupIntentParams) {
                val answer = gateway
                Handler(Looper.getMainLooper()).post { callback.onPaymentResult(answer(params)) }
            }
        }
    }
}

/**
 * Stripe's PaymentResult also has Canceled, which this stub never gives.
 */
sealed class PaymentResult {
    object Completed : PaymentResult()
    class Failed(val throwable: Throwable) : PaymentResult()
}
