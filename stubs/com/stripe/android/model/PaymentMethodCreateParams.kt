// Stand-in for the Stripe Android SDK (com.stripe:stripe-android, not served here): the params of
// a card payment method and of confirming a card setup with it, as the add-card screen makes them.
package com.stripe.android.model

class PaymentMethodCreateParams(val card: Card) {

    /** A card as entered: its number, expiry month and year (4 digits) and CVC. */
    class Card(val number: String, val expiryMonth: Int, val expiryYear: Int, val cvc: String)

    companion object {
        @JvmStatic
        fun create(card: Card) = PaymentMethodCreateParams(card)
    }
}

/** Confirms the setup (clientSecret, from the app's server) with the card params describe. */
class ConfirmSetupIntentParams(val paymentMethodCreateParams: PaymentMethodCreateParams, val clientSecret: String) {

    companion object {
        @JvmStatic
        fun create(paymentMethodCreateParams: PaymentMethodCreateParams, clientSecret: String) =
            ConfirmSetupIntentParams(paymentMethodCreateParams, clientSecret)
    }
}
