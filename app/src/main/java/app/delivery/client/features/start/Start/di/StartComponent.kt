/*
 * Injector that StartFragment calls in onCreate.
 */
package app.delivery.client.features.start.Start.di

import app.delivery.client.features.start.Start.View.StartFragment

interface StartComponent {
    fun inject(fragment: StartFragment)
}
