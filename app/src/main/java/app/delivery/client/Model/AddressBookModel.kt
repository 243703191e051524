package app.delivery.client.Model

import com.google.gson.annotations.SerializedName

/**
 * An address saved in the customer's address book.
 */
data class AddressBookModel(
    @SerializedName("id")
    val id: String
)
