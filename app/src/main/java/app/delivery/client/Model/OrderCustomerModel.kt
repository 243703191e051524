package app.delivery.client.Model

import com.google.gson.annotations.SerializedName

/** Whose order it is, as the orders list names them. */
class OrderCustomerModel {
    /**
     * A missing name key leaves the empty default in place.
     */
    @SerializedName("name")
    private val name: String = ""

    fun name(): String = name
}
