/*
 * Keeps the business customer's name, avatar URL and address in UserConfig, each under its own
 * key.
 */
package app.delivery.client.Repository.Customer

import app.delivery.client.Repository.UserConfig

/**
 * The business customer as stored on the device.
 */
class BusinessCustomerLocalRepo(private val userConfig: UserConfig) {

    /**
     * Reads "" when no name is stored.
     */
    var name: String
        get() = userConfig.getString(NAME) ?: ""
        set(value) = userConfig.putString(NAME, value)

    /** The avatar's URL, "" when there is none. */
    var avatar: String
        get() = userConfig.getString(AVATAR) ?: ""
        set(value) = userConfig.putString(AVATAR, value)

    /**
     * Setting this writes only to the device; the server's copy changes through
     * CustomerRepo.editAddress.
     */
    var address: String
        get() = userConfig.getString(ADDRESS) ?: ""
        set(value) = userConfig.putString(ADDRESS, value)

    /**
     * The "business" prefix keeps these keys apart from the individual customer's keys.
     */
    private companion object {
        const val NAME = "businessName"
        const val AVATAR = "businessAvatar"
        const val ADDRESS = "businessAddress"
    }
}
