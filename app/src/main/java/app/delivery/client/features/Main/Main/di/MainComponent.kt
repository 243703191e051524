/*
 * Declares the injection point that MainFragment calls in onCreate, before super.onCreate.
 */
package app.delivery.client.features.Main.Main.di

import app.delivery.client.features.Main.Main.View.MainFragment

interface MainComponent {
    fun inject(fragment: MainFragment)
}
