/*
 * Bottom sheet that shows a title and a message given to its constructor, with a button that the
 * showReadIdButton flag shows or hides. The binding is created in onCreateView and filled in
 * onViewCreated. The fragment lifecycle runs these in that order, so the !! accesses hold.
 */
package app.delivery.client.features.Main.NewOrder.NewOrderDetails.Schedule.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.delivery.client.core.parents.BaseBottomSheetDialog
import app.delivery.client.core.parents.DialogClickListener
import app.delivery.client.databinding.DialogScheduleGuideBinding

class ScheduleGuideBottomSheetDialog(
    val title: String? = null,
    val message: String? = null,
    val showReadIdButton: Boolean = false
) : BaseBottomSheetDialog() {

    private var binding: DialogScheduleGuideBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogScheduleGuideBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The numeric argument selects the listener's action
        binding!!.readIdButton.setOnClickListener(DialogClickListener(this, 3))

        binding!!.messageText.text = message

        // The click listener is set before this, so a hidden button keeps its listener but cannot
        // be tapped while gone.
        if (showReadIdButton)
            binding!!.readIdButton.visibility = View.VISIBLE
        else
            binding!!.readIdButton.visibility = View.GONE

        binding!!.titleText.text = title
    }
}
