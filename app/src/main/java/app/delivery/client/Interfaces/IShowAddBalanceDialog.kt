package app.delivery.client.Interfaces

/**
 * A screen that opens the add-balance dialog when a sheet over it asks.
 */
interface IShowAddBalanceDialog {
    /**
     * Lets a sheet ask for the dialog without opening it itself.
     */
    fun showAddBalanceDialog()
}
