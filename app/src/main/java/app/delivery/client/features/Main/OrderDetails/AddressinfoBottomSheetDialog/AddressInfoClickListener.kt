/*
 * Sets the dialog's view pager page by kind: kind 0 shows page 0, every other kind page 1; binding
 * must be non-null when clicked.
 */
package app.delivery.client.features.Main.OrderDetails.AddressinfoBottomSheetDialog

import android.view.View

class AddressInfoClickListener(val dialog : ShowAddressInfoDialog, val kind : Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind)
        {
            0 -> {
                dialog.binding!!.viewPager.currentItem = 0
            }
            else -> {
                dialog.binding!!.viewPager.currentItem = 1
            }
        }

    }
}
