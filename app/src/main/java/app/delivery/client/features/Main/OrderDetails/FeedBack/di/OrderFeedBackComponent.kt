/*
 * Declares the injector that fills an OrderFeedBackDialog's injected members.
 */
package app.delivery.client.features.Main.OrderDetails.FeedBack.di

import app.delivery.client.features.Main.OrderDetails.FeedBack.View.OrderFeedBackDialog

interface OrderFeedBackComponent {
    fun inject(dialog: OrderFeedBackDialog)
}
