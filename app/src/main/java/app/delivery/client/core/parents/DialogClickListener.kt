package app.delivery.client.core.parents

import android.view.View
import androidx.fragment.app.DialogFragment
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.Schedule.View.ScheduleLowBalanceBottomSheet

/**
 * Clicks on the buttons of the sheets: kind 3 the schedule guide's read button (closes the
 * guide), kind 4 the low-balance sheet's add-balance button (closes the sheet and has the screen
 * under it open add balance).
 */
class DialogClickListener(val dialog: DialogFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Any kind other than 3 or 4 makes the click do nothing.
        when (kind) {
            3 -> dialog.dismiss()
            4 -> {
                (dialog as ScheduleLowBalanceBottomSheet).addBalanceListener?.showAddBalanceDialog()
                dialog.dismiss()
            }
        }
    }
}
