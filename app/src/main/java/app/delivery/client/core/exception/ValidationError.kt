/*
 * Each case is a singleton object without data, so a when over ValidationError matches by identity
 * and must list all seven cases or add else.
 */
package app.delivery.client.core.exception

/**
 * Input the app refuses before asking the server.
 */
sealed class ValidationError : Failure() {
    object CodAmountInvalid : ValidationError()
    object OldPasswordInvalid : ValidationError()
    object PasswordInvalid : ValidationError()
    object RepeatPasswordInvalid : ValidationError()
    object NameInvalid : ValidationError()
    object EmailInvalid : ValidationError()
    object AddressInvalid : ValidationError()
}
