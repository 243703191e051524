package app.delivery.client.features.Main.Main.Service.View

import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.delivery.client.core.parents.BaseDialogFragment

class ServiceOptionDialogFragment : BaseDialogFragment() {

    /** The sheet asking for an input option's text. */
    var inputDialog: BottomSheetDialog? = null

    /** Shows the options again after one changed. */
    fun refreshOptions() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().selectServiceComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
