package app.delivery.client.Model

import com.google.gson.annotations.SerializedName

/**
 * An option of a service; the customer's choice is isSelected.
 */
data class ServiceOptionModel(
    @SerializedName("id")
    val id: String = "",

    @SerializedName("isSelected")
    var isSelected: Boolean = false,

    @SerializedName("title")
    val title: String = "",

    /** "input" for an option the customer answers with text; an on/off switch otherwise. */
    @SerializedName("type")
    val type: String = ""
) {
    /** An input option must be answered with non-blank text. */
    @SerializedName("isRequired")
    var isRequired: Boolean = false

    /** The customer's text for an input option. */
    @SerializedName("inputValue")
    var inputValue: String = ""
}
