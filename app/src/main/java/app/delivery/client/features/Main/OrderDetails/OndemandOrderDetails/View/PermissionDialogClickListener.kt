package app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.View

import android.view.View
import app.delivery.client.core.Utils.Dialog.BinaryDialog
import kotlin.jvm.internal.Ref

/**
 * The calendar prompt's other answer: closes the prompt held in alert.
 */
class PermissionDialogClickListener(
    val fragment: OndemandOrderDetailsFragment,
    val alert: Ref.ObjectRef<BinaryDialog>
) : View.OnClickListener {

    /**
     * Only closes the prompt. If no prompt is held yet, nothing happens.
     */
    override fun onClick(view: View?) {
        alert.element?.dismiss()
    }
}
