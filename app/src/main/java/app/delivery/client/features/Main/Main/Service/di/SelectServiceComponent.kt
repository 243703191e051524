/*
 * Declares the injection points for ServiceOptionDialogFragment and ServiceFragment, each filled
 * through its own inject overload.
 */
package app.delivery.client.features.Main.Main.Service.di

import app.delivery.client.features.Main.Main.Service.View.ServiceFragment
import app.delivery.client.features.Main.Main.Service.View.ServiceOptionDialogFragment

interface SelectServiceComponent {
    fun inject(fragment: ServiceOptionDialogFragment)
    fun inject(fragment: ServiceFragment)
}
