/*
 * Injector that IndividualSignUpFragment calls in onCreate.
 */
package app.delivery.client.features.start.SignUp.IndividualSignUp.di

import app.delivery.client.features.start.SignUp.IndividualSignUp.View.IndividualSignUpFragment

interface IndividualSignUpComponent {
    fun inject(fragment: IndividualSignUpFragment)
}
