/*
 * Injector that BusinessSignInFragment calls in onCreate.
 */
package app.delivery.client.features.start.SIgnIn.BusinessSignIn.di

import app.delivery.client.features.start.SIgnIn.BusinessSignIn.View.BusinessSignInFragment

interface BusinessSignInComponent {
    fun inject(fragment: BusinessSignInFragment)
}
