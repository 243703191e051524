package app.delivery.client.core.exception

/**
 * Errors the server answers with a code of its own.
 */
sealed class HttpApiError : Failure() {
    /**
     * Any server code outside 101 to 105 maps here; see httpApiError in ResultMapping.
     */
    object NoPredicted : HttpApiError()
    object ServiceNotFound : HttpApiError()
    object ServiceUnavailable : HttpApiError()
    object InvalidPromoCode : HttpApiError()
    object CustomerLowWalletBalance : HttpApiError()
    object ScheduleMinimumBalance : HttpApiError()
    object StripeError : HttpApiError()
}
