package app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.delivery.client.Model.SurchargeModel
import app.delivery.client.core.parents.BaseBottomSheetDialog
import app.delivery.client.databinding.BottomsheetSurchargeInfoBinding

/**
 * Tells what a surcharge on a receipt is for.
 */
class SurchargeInfoBottomSheet() : BaseBottomSheetDialog() {

    /** The receipt opens the sheet as SurchargeInfoBottomSheet(0); the number selects nothing. */
    constructor(@Suppress("UNUSED_PARAMETER") mode: Int) : this()

    /** Set before the sheet is shown; a sheet recreated by the system shows nothing. */
    var surchargeModel: SurchargeModel? = null

    /**
     * The model is read only here, so setting surchargeModel after the view exists changes
     * nothing. A missing model shows an empty title and description.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BottomsheetSurchargeInfoBinding.inflate(inflater, container, false)
        binding.titleTextView.text = surchargeModel?.title ?: ""
        binding.descriptionTextView.text = surchargeModel?.description ?: ""
        return binding.root
    }
}
