package app.delivery.client.Interfaces

/**
 * The screen listing payment methods, as its rows reach it.
 */
interface ISelectPaymentMethod {

    /** True while a choice is being handled; rows take no clicks then. */
    fun isBusy(): Boolean

    /** The row of type ("Cash", "Wallet", "Card", "addCard") and id was chosen. */
    fun selectPaymentMethod(type: String, id: String)
}
