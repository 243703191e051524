package app.delivery.client.Interfaces

/**
 * Told when a dialog has changed the customer's account.
 */
interface IEditAccountInfo {
    /**
     * Carries no data; the listener must re-read the account itself.
     */
    fun onAccountInfoUpdated()
}
