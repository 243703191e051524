package app.delivery.client.features.Main.Main.Profile.di

import app.delivery.client.features.Main.Main.Profile.View.ProfileFragment

/**
 * Fills the profile fragment's injected fields when it calls inject.
 */
interface ProfileComponent {
    fun inject(fragment: ProfileFragment)
}
