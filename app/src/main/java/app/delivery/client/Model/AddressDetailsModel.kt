package app.delivery.client.Model

/**
 * An address with the details the address-details sheet shows and fills: type is 10 for a
 * pickup (origin) and 11 for a dropoff (destination) address; null until one is set.
 */
data class AddressDetailsModel(
    var type: Int? = null,
    var address: String? = null,
    var fullName: String? = null,
    var block: String? = null,
    var floor: String? = null,
    var room: String? = null,
    var email: String? = null,
    var note: String? = null,
    var addressDescription: String? = null,
    var phoneNumber: String? = null
)
