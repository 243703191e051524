/*
 * Injector that BusinessSignUpFragment calls in onCreate.
 */
package app.delivery.client.features.start.SignUp.BusinessSignUp.di

import app.delivery.client.features.start.SignUp.BusinessSignUp.View.BusinessSignUpFragment

interface BusinessSignUpComponent {
    fun inject(fragment: BusinessSignUpFragment)
}
