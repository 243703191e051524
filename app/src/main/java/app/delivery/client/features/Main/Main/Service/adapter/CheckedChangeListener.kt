/*
 * Applies a switch toggle to the item list of one of three RecyclerView adapters, with kind
 * choosing the holder and adapter casts and the rule applied. The holder's bindingAdapterPosition
 * indexes the adapter's items, so the holder must still be bound when the switch fires. For kinds
 * 1 and up, while the adapter's loadingChecker reports loading, the toggle is undone on the switch
 * instead of being stored, so the view goes back to matching its item.
 */
package app.delivery.client.features.Main.Main.Service.adapter

import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.Adapter.VehicleTypeOptionsAdapter
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.Schedule.Adapter.ScheduleAdapter

class CheckedChangeListener(val adapter : RecyclerView.Adapter<out RecyclerView.ViewHolder>, val holder : RecyclerView.ViewHolder, val kind : Int)
    : CompoundButton.OnCheckedChangeListener{
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when(kind)
        {
            0 -> {
                val boolHolder = holder as ServiceOptionAdapter.ServiceBooleanOptionViewHolder
                val localAdapter = adapter as ServiceOptionAdapter
                // Kind 0 has no loading guard, so the stored flag always follows the switch.
                localAdapter.items[boolHolder.bindingAdapterPosition].isSelected = isChecked
            }
            1 -> {
                val boolHolder = holder as VehicleTypeOptionsAdapter.OptionBooleanViewHolder
                val localAdapter = adapter as VehicleTypeOptionsAdapter
                // Only outside loading is the change stored and reported through optionsListener.
                if (!localAdapter.loadingChecker.isLoading())
                {
                    localAdapter.items[boolHolder.bindingAdapterPosition].isSelected = isChecked
                    localAdapter.optionsListener.onOptionsChanged()
                }
                else
                {
                    // While loading, the stored flag is pushed back onto the switch, undoing the
                    // user's toggle.
                    buttonView.isChecked = localAdapter.items[boolHolder.bindingAdapterPosition].isSelected
                }
            }
            2 -> {
                val boolHolder = holder as ScheduleAdapter.AddScheduleViewHolder
                val localAdapter = adapter as ScheduleAdapter
                // Only turning the add switch on is handled; switching it off does nothing here.
                if (isChecked)
                {
                    if (!localAdapter.loadingChecker.isLoading())
                    {
                        localAdapter.items[boolHolder.bindingAdapterPosition].hasSchedule = true
                    }
                    else
                    {
                        // isChecked is true in this branch, so this turns the switch back off.
                        boolHolder.binding.addSwitch.isChecked = !isChecked
                    }
                    // Runs in both branches, so the row is rebound from its item whether or not
                    // hasSchedule was set.
                    localAdapter.notifyItemChanged(boolHolder.bindingAdapterPosition)
                }
            }else -> {
                val boolHolder = holder as ScheduleAdapter.ScheduleViewHolder
                val localAdapter = adapter as ScheduleAdapter
                // Only turning the switch off is handled; it clears the item's schedule.
                if (!isChecked)
                {
                    if (!localAdapter.loadingChecker.isLoading())
                    {
                        localAdapter.items[boolHolder.bindingAdapterPosition].hasSchedule = false
                        // Start and end times reset to 0L along with both flags, so no old times
                        // remain on the item.
                        localAdapter.items[boolHolder.bindingAdapterPosition].scheduleStartTime  = 0L
                        localAdapter.items[boolHolder.bindingAdapterPosition].scheduleEndTime  = 0L
                        localAdapter.items[boolHolder.bindingAdapterPosition].isScheduleSelected  = false
                        localAdapter.notifyItemChanged(boolHolder.bindingAdapterPosition)
                        localAdapter.addressSelectListener.onScheduleRemoved()
                    }
                    else
                    {
                        // isChecked is false in this branch, so this turns the switch back on
                        // before the row is rebound.
                        boolHolder.binding.offSwitch.isChecked = !isChecked
                        localAdapter.notifyItemChanged(boolHolder.bindingAdapterPosition)
                    }

                }

            }

        }

    }
}
