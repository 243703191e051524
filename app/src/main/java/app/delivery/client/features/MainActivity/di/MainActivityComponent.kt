/*
 * Dagger entry point that fills MainActivity's injected members and hands out the Map instance.
 */
package app.delivery.client.features.MainActivity.di

import app.delivery.client.core.Map.Map
import app.delivery.client.features.MainActivity.View.MainActivity

interface MainActivityComponent {
    fun inject(activity: MainActivity)
    fun map(): Map
}
