/*
 * VerifyFragment calls inject from onCreate to have its members set.
 */
package app.delivery.client.features.start.Verify.di

import app.delivery.client.features.start.Verify.View.VerifyFragment

interface VerifyComponent {
    fun inject(fragment: VerifyFragment)
}
