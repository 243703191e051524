package app.delivery.client.Interfaces

import app.delivery.client.Model.AddressDetailsModel

/**
 * Gets the address details the customer completed in the address-details sheet.
 */
interface IGetSelectAddressInfo {
    /**
     * The details' type tells a pickup (10) from a dropoff (11).
     */
    fun getSelectAddressData(addressDetailsModel: AddressDetailsModel)
}
