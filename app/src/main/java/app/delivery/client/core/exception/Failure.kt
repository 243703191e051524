package app.delivery.client.core.exception

/**
 * The kinds of error an operation ends with. HttpApiError and ValidationError extend it.
 */
sealed class Failure {
    /**
     * Chosen only for a noInternetConnection failure; other uncoded failures and unreadable bodies
     * become ServerError.
     */
    object NetworkConnection : Failure()
    object ServerError : Failure()
}
