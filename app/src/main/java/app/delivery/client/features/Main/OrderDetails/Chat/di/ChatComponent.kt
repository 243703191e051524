/*
 * Declares the injector that fills a ChatFragment's injected members.
 */
package app.delivery.client.features.Main.OrderDetails.Chat.di

import app.delivery.client.features.Main.OrderDetails.Chat.View.ChatFragment

interface ChatComponent {
    fun inject(fragment: ChatFragment)
}
