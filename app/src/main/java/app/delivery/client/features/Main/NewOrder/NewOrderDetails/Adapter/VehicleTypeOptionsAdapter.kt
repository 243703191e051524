/*
 * Shows a vehicle type's options as switches, one SwitchCompat per item, titled and checked from
 * the model. On each bind the listener is cleared, the state is set, and then a
 * CheckedChangeListener is attached, built with this adapter, the holder and 1.
 */
package app.delivery.client.features.Main.NewOrder.NewOrderDetails.Adapter

import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.delivery.client.Interfaces.ICheckLoading
import app.delivery.client.Model.VehicleTypeOptionsModel
import app.delivery.client.features.Main.Main.Service.adapter.CheckedChangeListener

/**
 * The chosen vehicle type's options, each a switch.
 */
class VehicleTypeOptionsAdapter(
    val items: ArrayList<VehicleTypeOptionsModel>,
    val loadingChecker: ICheckLoading,
    val optionsListener: OptionsListener
) : RecyclerView.Adapter<VehicleTypeOptionsAdapter.OptionBooleanViewHolder>() {

    /** Told when an option is switched, so the price is asked again. */
    fun interface OptionsListener {
        fun onOptionsChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OptionBooleanViewHolder(SwitchCompat(parent.context))

    override fun onBindViewHolder(holder: OptionBooleanViewHolder, position: Int) {
        // Clearing first stops isChecked on a reused switch from firing the listener left over
        // from the row it showed before.
        holder.switch.setOnCheckedChangeListener(null)
        holder.switch.text = items[position].title
        holder.switch.isChecked = items[position].isSelected
        // Attached last, so the bind's own state change does not reach it; only later toggles do.
        holder.switch.setOnCheckedChangeListener(CheckedChangeListener(this, holder, 1))
    }

    /**
     * The switch itself is the whole row view.
     */
    inner class OptionBooleanViewHolder(val switch: SwitchCompat) : RecyclerView.ViewHolder(switch)
}
