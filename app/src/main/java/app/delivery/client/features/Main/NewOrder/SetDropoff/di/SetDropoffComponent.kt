/*
 * Injection entry for SetDropoffFragment, called from its onCreate.
 */
package app.delivery.client.features.Main.NewOrder.SetDropoff.di

import app.delivery.client.features.Main.NewOrder.SetDropoff.View.SetDropoffFragment

interface SetDropoffComponent {
    fun inject(fragment: SetDropoffFragment)
}
