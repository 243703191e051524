package app.delivery.client.core.di.NetworkModule

import app.delivery.client.Model.HttpBaseResponseModel
import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Call
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * The server's REST API, relative to ServerSettings.baseUrl.
 */
interface ApiService {

    /** A new access token for {customerId, refreshToken}. */
    @POST("token-exchange")
    suspend fun tokenExchange(@Body params: JsonObject): HttpBaseResponseModel

    /** The signed-in customer's profile and account: {type, phone, names, avatar, balance, minimumBalance}. */
    @GET("customer")
    suspend fun getCustomerInfo(): HttpBaseResponseModel

    /** The service with the options the customer may choose now. */
    @GET("service")
    suspend fun getServiceWithWhiteList(@Query("id") id: String): HttpBaseResponseModel

    /** The services the customer may order from now. */
    @GET("services")
    suspend fun getServices(): HttpBaseResponseModel

    /** The vehicle types of the city (all cities without one) for a pickup at lat, lng. */
    @GET("vehicle-types")
    suspend fun getVehicleTypes(
        @Query("cityId") cityId: String?,
        @Query("lat") lat: Double,
        @Query("lng") lng: Double
    ): HttpBaseResponseModel

    /** The price {price} of an on-demand order as params describe it. */
    @POST("ondemand/price")
    suspend fun calculateOndemandOrderPrice(@Body params: JsonObject): HttpBaseResponseModel

    /** Places an on-demand order; answers {id}. */
    @POST("ondemand/order")
    suspend fun createOndemandOrder(@Body params: JsonObject): HttpBaseResponseModel

    /** The price {price} of a pickup-delivery order as params describe it. */
    @POST("pickup-delivery/price")
    suspend fun calculatePickupDeliveryOrderPrice(@Body params: JsonObject): HttpBaseResponseModel

    /** Places a pickup-delivery order; answers {id}. */
    @POST("pickup-delivery/order")
    suspend fun createPickupDeliveryOrder(@Body params: JsonObject): HttpBaseResponseModel

    /** The customer's orders of both kinds, latest first: page (from 1) of perPage orders. */
    @GET("orders")
    suspend fun getOrders(@Query("page") page: Int, @Query("perPage") perPage: Int): HttpBaseResponseModel

    /** One of the customer's orders: on-demand {id, number, orderType, status, isScheduled, customer, pickup,
     *  dropoffs}; pickup-delivery {id, status, stage, contact, service, payment, pickupAddress, deliveryAddress}. */
    @GET("order")
    suspend fun getOrderDetails(@Query("orderId") orderId: String): HttpBaseResponseModel
    /** Pays a placed on-demand order another way: {orderId, paymentMethod, cardId}. */
    @PUT("ondemand/order/payment")
    suspend fun changeOndemandOrderPaymentType(@Body params: JsonObject): HttpBaseResponseModel

    /** Pays a placed pickup-delivery order another way: {orderId, paymentMethod, cardId}. */
    @PUT("pickup-delivery/order/payment")
    suspend fun changePickupDeliveryOrderPaymentType(@Body params: JsonObject): HttpBaseResponseModel

    /** The receipt of one of the customer's orders: [{title, price, surcharge}]. */
    @GET("order/receipt")
    suspend fun getOrderReceipt(@Query("orderId") orderId: String): HttpBaseResponseModel

    /** Starts saving a card with the payment gateway; answers {clientSecret} of the setup. */
    @POST("customer/payment-method")
    suspend fun addPaymentMethod(): HttpBaseResponseModel

    /** The customer's ways to pay: [{id, type, title}]. */
    @GET("customer/payment-methods")
    suspend fun getPaymentMethods(): HttpBaseResponseModel

    /** The app's settings: {timerSetting, update} for the calling app version. */
    @GET("setting")
    suspend fun getSetting(): HttpBaseResponseModel

    /** Sends a verification code to {phone}. */
    @POST("customer/signin")
    suspend fun signIn(@Body params: JsonObject): HttpBaseResponseModel

    /** Opens a session for {phone, code}: {accessToken, refreshToken, customerId}. */
    @POST("customer/verify")
    suspend fun verify(@Body params: JsonObject): HttpBaseResponseModel

    /** Ends the session of {customerId, refreshToken}. */
    @POST("customer/sign-out")
    suspend fun signOut(@Body params: JsonObject): HttpBaseResponseModel

    /** A new password for the signed-in customer: {customerId, oldPassword, newPassword}. */
    @PUT("customer/password")
    suspend fun changePassword(@Body params: JsonObject): HttpBaseResponseModel

    /** What happened to a pickup-delivery order so far: [{title, date}]. */
    @GET("pickup-delivery/events")
    suspend fun getPickupDeliveryOrderEvents(@Query("orderId") orderId: String): HttpBaseResponseModel

    /** Confirms the draft pickup-delivery order {orderId}; answers the order. */
    @POST("pickup-delivery/confirm")
    suspend fun confirmPickupDeliveryOrder(@Body params: JsonObject): HttpBaseResponseModel

    /** Turns the confirmed pickup-delivery order {orderId} back into a draft; answers the order. */
    @POST("pickup-delivery/draft")
    suspend fun draftPickupDeliveryOrder(@Body params: JsonObject): HttpBaseResponseModel

    /** The reasons a pickup-delivery order may be cancelled for: [{id, title}]. */
    @GET("pickup-delivery/cancel-reasons")
    suspend fun getPickupDeliveryCancelReasons(): HttpBaseResponseModel

    /** Cancels the pickup-delivery order {orderId, reasonId, reason}; answers the order. */
    @POST("pickup-delivery/cancel")
    suspend fun cancelPickupDeliveryOrder(@Body params: JsonObject): HttpBaseResponseModel

    /** The pickup-delivery order's shipment label, as a file. */
    @Streaming
    @GET("pickup-delivery/shipment-label")
    fun downloadShipmentLabel(@Query("orderId") orderId: String): Call<ResponseBody>
    /** A page (from 1) of the customer's saved addresses: [{id, title, address, coordinates, ..., isPinned}]. */
    @GET("customer/address-book")
    suspend fun getAddressBook(@Query("page") page: Int): HttpBaseResponseModel

    /** Saves a new address in the customer's book; answers it with its id. */
    @POST("customer/address")
    suspend fun addAddress(@Body params: JsonObject): HttpBaseResponseModel

    /** Replaces the saved address of params' id. */
    @PUT("customer/address")
    suspend fun editAddress(@Body params: JsonObject): HttpBaseResponseModel

    /**
     * Deletes the customer's saved address with this id, which is sent as a query parameter.
     */
    @DELETE("customer/address")
    suspend fun deleteAddress(@Query("id") id: String): HttpBaseResponseModel

    /** Makes {id} the default pickup, or not, as {isPinned} says. */
    @PUT("customer/address/default-pickup")
    suspend fun setDefaultPickup(@Body params: JsonObject): HttpBaseResponseModel

    /** The name {address} of the place at lat, lng. */
    @GET("geo/place")
    suspend fun getPlaceName(@Query("lat") lat: Double, @Query("lng") lng: Double): HttpBaseResponseModel
    /** Renames the signed-in customer: {givenName, familyName}, a business {name}; answers the profile. */
    @PUT("customer/name")
    suspend fun editName(@Body params: JsonObject): HttpBaseResponseModel

    /** A new e-mail address {email}; answers the profile. */
    @PUT("customer/email")
    suspend fun editEmail(@Body params: JsonObject): HttpBaseResponseModel

    /** A business's new address {address}; answers the profile. */
    @PUT("customer/business-address")
    suspend fun editBusinessAddress(@Body params: JsonObject): HttpBaseResponseModel

    /** The language {language} the server answers the customer in. */
    @PUT("customer/language")
    suspend fun changeLanguage(@Body params: JsonObject): HttpBaseResponseModel

    /** A new avatar, the image part {avatar}; answers {avatar}, its URL. */
    @Multipart
    @POST("customer/avatar")
    suspend fun changeAvatar(@Part avatar: MultipartBody.Part): HttpBaseResponseModel

    /** Deletes the signed-in customer's account. */
    @DELETE("customer")
    suspend fun deleteAccount(): HttpBaseResponseModel

    /** The customer's rating of one of their orders: {orderId, rate} (1 to 5 stars). */
    @POST("order/rate")
    suspend fun rateOrder(@Body params: JsonObject): HttpBaseResponseModel
    /** Tops the wallet up by {amount}: {paid, balance}; unpaid until the payment is completed. */
    @POST("customer/balance")
    suspend fun addBalance(@Body params: JsonObject): HttpBaseResponseModel

    /** The about-us pages: [{title, url}]. */
    @GET("about-us")
    suspend fun getAboutUs(): HttpBaseResponseModel

    /** The customer's wallet transactions, newest first: [{id, shortDescription, createdAt, amount, type, currencyCode}]. */
    @GET("customer/transactions")
    suspend fun getTransactions(@Query("customerId") customerId: String): HttpBaseResponseModel

    /** Where the driver of one of the customer's on-demand orders is: {name, avatarPhoto, location}. */
    @GET("order/driver-location")
    suspend fun trackDriver(@Query("orderId") orderId: String): HttpBaseResponseModel

    /** The reasons an on-demand order may be cancelled for: [{id, title}]. */
    @GET("ondemand/cancel-reasons")
    suspend fun getOndemandCancelReasons(): HttpBaseResponseModel

    /** Cancels the on-demand order {orderId, reasonId, reason}. */
    @POST("ondemand/cancel")
    suspend fun cancelOndemandOrder(@Body params: JsonObject): HttpBaseResponseModel
}
