/*
 * Routes a dialog button click by kind: kind 0 calls onCancel, and every other kind, not only 1,
 * calls onConfirm.
 */
package app.delivery.client.core.Utils.Dialog

import android.view.View
import com.carchain.core.Utils.Dialog.DialogViewCallback

class DialogButtonClickListener(val callback : DialogViewCallback, val kind : Int) : View.OnClickListener
{
    override fun onClick(v: View?)
    {
        when(kind)
        {
            0 -> {
                callback.onCancel()
            }
            else -> {
                callback.onConfirm()
            }
        }
    }
}
