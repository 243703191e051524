/*
 * Bottom sheet that shows the description passed to it and an add-balance button. The button's
 * click goes through DialogClickListener with this sheet. The binding is made in onCreateView
 * before onViewCreated reads it.
 */
package app.delivery.client.features.Main.NewOrder.NewOrderDetails.Schedule.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.delivery.client.Interfaces.IShowAddBalanceDialog
import app.delivery.client.core.parents.BaseBottomSheetDialog
import app.delivery.client.core.parents.DialogClickListener
import app.delivery.client.databinding.BottomsheetScheduleLowBalanceBinding

class ScheduleLowBalanceBottomSheet(
    private val description: String = "",
    scheduleFragment: ScheduleFragment? = null
) : BaseBottomSheetDialog() {

    /**
     * Holds the given ScheduleFragment through the IShowAddBalanceDialog interface it implements.
     * It is null when no fragment is passed.
     */
    val addBalanceListener: IShowAddBalanceDialog? = scheduleFragment

    private var binding: BottomsheetScheduleLowBalanceBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container. The fragment returns the root, and the
        // system adds it to the hierarchy.
        binding = BottomsheetScheduleLowBalanceBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.descriptionText.text = description
        // The numeric argument selects the listener's action
        binding!!.addBalanceButton.setOnClickListener(DialogClickListener(this, 4))
    }
}
