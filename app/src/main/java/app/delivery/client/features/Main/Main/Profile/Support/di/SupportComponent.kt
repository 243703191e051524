package app.delivery.client.features.Main.Main.Profile.Support.di

import app.delivery.client.features.Main.Main.Profile.Support.View.SupportFragment

/**
 * Fills the support fragment's injected fields when it calls inject.
 */
interface SupportComponent {
    fun inject(fragment: SupportFragment)
}
