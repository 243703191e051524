/*
 * Injector interface that MessagesFragment calls from its onCreate to fill its members.
 */
package app.delivery.client.features.Main.Main.Profile.Messages.di

import app.delivery.client.features.Main.Main.Profile.Messages.View.MessagesFragment

interface MessagesComponent {
    fun inject(fragment: MessagesFragment)
}
