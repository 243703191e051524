/*
 * The person kind of profile, which adds a given name and a family name to the shared phone,
 * balance and avatar fields.
 */
package app.delivery.client.Model

import com.google.gson.annotations.SerializedName

/**
 * A person's profile.
 */
class IndividualCustomerInfoModel(
    phone: String,
    balance: String,
    avatar: String,

    @SerializedName("givenName")
    private val givenName: String,

    @SerializedName("familyName")
    private val familyName: String
) : CustomerInfoModel(phone, balance, avatar) {

    fun getGivenName(): String = givenName

    fun getFamilyName(): String = familyName
}
