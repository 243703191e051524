package app.delivery.client.features.Main.Main.Profile.Transaction.di

import app.delivery.client.features.Main.Main.Profile.Transaction.View.TransactionFragment

/**
 * Fills the transaction fragment's injected fields when it calls inject in onCreate.
 */
interface TransactionComponent {
    fun inject(fragment: TransactionFragment)
}
