/*
 * Closes the BinaryDialog held in the shared holder; both action values do the same, and an empty
 * holder does nothing.
 */
package app.delivery.client.features.Main.Main.Profile.AddressBook.View

import android.view.View

import app.delivery.client.core.Utils.Dialog.BinaryDialog

import kotlin.jvm.internal.Ref

class DialogDismissListener(
    val dialogRef: Ref.ObjectRef<*>,
    val action : Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(action){
            0 -> (dialogRef.element as BinaryDialog?)?.dismiss()
            else -> (dialogRef.element as BinaryDialog?)?.dismiss()
        }
    }
}
