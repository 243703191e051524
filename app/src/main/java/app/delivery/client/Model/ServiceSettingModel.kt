/*
 * Holds a service's settings as Gson reads them from the server's JSON: address details, the
 * cash-on-delivery cap, vehicle type, cash and wallet switches, and a set of contact-field flags
 * for each end of the order. Every constructor parameter has a default, so Kotlin also gives the
 * class a no-argument constructor; Gson can call it, which is why an absent key keeps its default
 * instead of reading null. The address-form flags are private and are read only through the is…()
 * getters below. Each Enabled flag and its Required partner are read on their own, and nothing
 * here links one to the other.
 */
package app.delivery.client.Model

import com.google.gson.annotations.SerializedName

/**
 * Which contact fields a service's pickup (origin) and dropoff (destination) addresses show, and
 * which of them must be filled, and whether an order of it takes address details. A key missing
 * from the JSON reads false.
 */
data class ServiceSettingModel(
    @SerializedName("isAddressDetailsEnabled")
    val isAddressDetailsEnabled: Boolean = false,

    /** The most cash a courier collects on delivery. */
    @SerializedName("maxCodAmount")
    val maxCodAmount: Double = 0.0,

    /** Whether an order of it goes by a vehicle type the customer picks. */
    @SerializedName("isVehicleTypeActive")
    val isVehicleTypeActive: Boolean = false,

    @SerializedName("isCashActive")
    val isCashActive: Boolean = false,

    @SerializedName("isWalletActive")
    val isWalletActive: Boolean = false,

    @SerializedName("originBlockFloorRoomEnabled")
    private val originBlockFloorRoomEnabled: Boolean = false,

    @SerializedName("originFullNameEnabled")
    private val originFullNameEnabled: Boolean = false,

    @SerializedName("originFullNameRequired")
    private val originFullNameRequired: Boolean = false,

    @SerializedName("originPhoneEnabled")
    private val originPhoneEnabled: Boolean = false,

    @SerializedName("originPhoneRequired")
    private val originPhoneRequired: Boolean = false,

    @SerializedName("originEmailEnabled")
    private val originEmailEnabled: Boolean = false,

    @SerializedName("originEmailRequired")
    private val originEmailRequired: Boolean = false,

    @SerializedName("destinationBlockFloorRoomEnabled")
    private val destinationBlockFloorRoomEnabled: Boolean = false,

    @SerializedName("destinationFullNameEnabled")
    private val destinationFullNameEnabled: Boolean = false,

    @SerializedName("destinationFullNameRequired")
    private val destinationFullNameRequired: Boolean = false,

    @SerializedName("destinationPhoneEnabled")
    private val destinationPhoneEnabled: Boolean = false,

    @SerializedName("destinationPhoneRequired")
    private val destinationPhoneRequired: Boolean = false,

    @SerializedName("destinationEmailEnabled")
    private val destinationEmailEnabled: Boolean = false,

    @SerializedName("destinationEmailRequired")
    private val destinationEmailRequired: Boolean = false
) {
    // Pickup form getters: block/floor/room, full name, phone and e-mail. Each returns its flag
    // exactly as received, so a service that sends no originPhoneRequired key gives false here.
    fun isOriginBlockFloorRoomEnabled(): Boolean = originBlockFloorRoomEnabled
    fun isOriginFullNameEnabled(): Boolean = originFullNameEnabled
    fun isOriginFullNameRequired(): Boolean = originFullNameRequired
    fun isOriginPhoneEnabled(): Boolean = originPhoneEnabled
    fun isOriginPhoneRequired(): Boolean = originPhoneRequired
    fun isOriginEmailEnabled(): Boolean = originEmailEnabled
    fun isOriginEmailRequired(): Boolean = originEmailRequired
    // Dropoff form getters, matching the pickup ones key for key. They read the destination… keys,
    // so the two ends of an order can show and require different fields.
    fun isDestinationBlockFloorRoomEnabled(): Boolean = destinationBlockFloorRoomEnabled
    fun isDestinationFullNameEnabled(): Boolean = destinationFullNameEnabled
    fun isDestinationFullNameRequired(): Boolean = destinationFullNameRequired
    fun isDestinationPhoneEnabled(): Boolean = destinationPhoneEnabled
    fun isDestinationPhoneRequired(): Boolean = destinationPhoneRequired
    fun isDestinationEmailEnabled(): Boolean = destinationEmailEnabled
    fun isDestinationEmailRequired(): Boolean = destinationEmailRequired
}
