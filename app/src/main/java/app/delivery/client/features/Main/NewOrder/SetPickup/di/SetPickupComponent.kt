/*
 * Injection entry for SetPickupFragment, called from its onCreate.
 */
package app.delivery.client.features.Main.NewOrder.SetPickup.di

import app.delivery.client.features.Main.NewOrder.SetPickup.View.SetPickupFragment

interface SetPickupComponent {
    fun inject(fragment: SetPickupFragment)
}
