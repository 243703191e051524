/*
 * Lets the receipt dialog receive its dependencies through inject.
 */
package app.delivery.client.features.Main.OrderDetails.Receipt.di

import app.delivery.client.features.Main.OrderDetails.Receipt.View.ReceiptDialog

interface ReceiptComponent {
    fun inject(dialog: ReceiptDialog)
}
