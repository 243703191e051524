package app.delivery.client.Interfaces

/**
 * Told which tab of a tab strip the customer tapped.
 */
interface ISelectTab {
    /**
     * position is the index of the tapped tab in the strip.
     */
    fun onTabSelected(position: Int)
}
