package app.delivery.client.features.Main.NewOrder.NewOrderDetails.ViewModel

/**
 * A promo code the server accepted for an order, and the order's price with it.
 */
data class PromoCodeVerifyModel(
    val promoCode: String,
    val price: Double
)
