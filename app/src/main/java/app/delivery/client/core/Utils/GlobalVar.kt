package app.delivery.client.core.Utils

/**
 * App-wide values set from the stored settings and read everywhere.
 */

/** Language of the app's texts; sent with every request. */
@JvmField
var selectedLanguage: String = "en"

/** Currency code prices are shown in. */
var currency: String = ""

/** Key of the payment gateway; none until the server gives one. */
var paymentGatewayKey: String? = null

/** Whether phone numbers are checked before they are sent. */
var isPhoneValidationEnabled: Boolean = false

/** How often, in ms, an order's details ask where its driver is (the server's trackDriverTimer). */
var trackDriverTimer: Long = 5000
