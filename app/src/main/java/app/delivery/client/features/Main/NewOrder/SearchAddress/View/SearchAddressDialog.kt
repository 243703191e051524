/*
 * Dialog on BaseDialogFragment that injects itself from the search-address component, so injection
 * is done before the base class's onCreate runs.
 */
package app.delivery.client.features.Main.NewOrder.SearchAddress.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseDialogFragment

class SearchAddressDialog : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().searchAddressComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
