/*
 * Declares the injection entry point through which AboutUsFragment gets its dependencies.
 */
package app.delivery.client.features.Main.Main.Profile.AboutUs.di

import app.delivery.client.features.Main.Main.Profile.AboutUs.View.AboutUsFragment

interface AboutUsComponent {
    fun inject(fragment: AboutUsFragment)
}
