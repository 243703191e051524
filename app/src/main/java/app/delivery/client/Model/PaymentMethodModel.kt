package app.delivery.client.Model

import com.google.gson.annotations.SerializedName

/**
 * A way the customer can pay: the wallet ("Wallet") or a saved card ("Card") as the server lists
 * them, and as the payment list shows them, with cash ("Cash") and the add-card row ("addCard"):
 * its icon, whether it can be chosen, a warning and, for the wallet, its balance.
 */
data class PaymentMethodModel(
    @SerializedName("id")
    val id: String = "",

    @SerializedName("type")
    val type: String = "",

    @SerializedName("title")
    val title: String = "",

    val imageResId: Int = 0,
    val selectable: Boolean = true,
    val showError: Boolean = false,
    val errorMessage: String = "",
    val extraData: String = ""
)
