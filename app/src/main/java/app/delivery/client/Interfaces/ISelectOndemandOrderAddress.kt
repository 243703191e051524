package app.delivery.client.Interfaces

/**
 * Told of a tap on an address of an on-demand order (index: the pickup 0, the dropoffs from 1),
 * or on its info button.
 */
interface ISelectOndemandOrderAddress {
    /**
     * The two calls differ in their flag: isActive for a tap, isCompleted for info.
     */
    fun onAddressClick(address: String, index: Int, details: ArrayList<String>, phone: String, fullName: String, isActive: Boolean)

    fun onAddressInfoClick(address: String, index: Int, details: ArrayList<String>, phone: String, fullName: String, isCompleted: Boolean)
}
