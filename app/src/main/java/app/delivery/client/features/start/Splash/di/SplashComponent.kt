/*
 * Injector that SplashFragment calls in onCreate.
 */
package app.delivery.client.features.start.Splash.di

import app.delivery.client.features.start.Splash.View.SplashFragment

interface SplashComponent {
    fun inject(fragment: SplashFragment)
}
