/*
 * Keeps the individual customer's given name, family name and avatar URL in UserConfig, each under
 * its own key.
 */
package app.delivery.client.Repository.Customer

import app.delivery.client.Repository.UserConfig

/**
 * The individual customer as stored on the device.
 */
class IndividualCustomerLocalRepo(private val userConfig: UserConfig) {

    /**
     * Reads "" when nothing is stored.
     */
    var givenName: String
        get() = userConfig.getString(GIVEN_NAME) ?: ""
        set(value) = userConfig.putString(GIVEN_NAME, value)

    /**
     * Reads "" when nothing is stored; kept separately from givenName, as editName sends them.
     */
    var familyName: String
        get() = userConfig.getString(FAMILY_NAME) ?: ""
        set(value) = userConfig.putString(FAMILY_NAME, value)

    /** The avatar's URL, "" when there is none. */
    var avatar: String
        get() = userConfig.getString(AVATAR) ?: ""
        set(value) = userConfig.putString(AVATAR, value)

    /**
     * The "individual" prefix keeps these keys apart from the business customer's keys, such as
     * businessAvatar.
     */
    private companion object {
        const val GIVEN_NAME = "individualGivenName"
        const val FAMILY_NAME = "individualFamilyName"
        const val AVATAR = "individualAvatar"
    }
}
