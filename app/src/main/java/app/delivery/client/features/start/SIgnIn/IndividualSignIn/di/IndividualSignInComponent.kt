/*
 * Injector that IndividualSignInFragment calls in onCreate.
 */
package app.delivery.client.features.start.SIgnIn.IndividualSignIn.di

import app.delivery.client.features.start.SIgnIn.IndividualSignIn.View.IndividualSignInFragment

interface IndividualSignInComponent {
    fun inject(fragment: IndividualSignInFragment)
}
