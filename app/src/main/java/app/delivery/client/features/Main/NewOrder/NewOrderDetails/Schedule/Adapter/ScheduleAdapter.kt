/*
 * Shows the new order's addresses as rows where the user sets a time for each stop.
 * getItemViewType picks one of two row kinds from the position and the item's hasSchedule flag.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the title, address,
 * icon, switch and time text from the item at that position. Each holder hands its switch, and on
 * schedule rows the time text, to shared listener classes that receive the adapter and the holder.
 * With showAllItems false, only the first address appears.
 */
package app.delivery.client.features.Main.NewOrder.NewOrderDetails.Schedule.Adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.delivery.client.Interfaces.ICheckLoading
import app.delivery.client.Interfaces.ISelectAddressToSchedule
import app.delivery.client.Model.NewOrderAddressModel
import app.delivery.client.R
import app.delivery.client.core.Date.QCalendar
import app.delivery.client.core.ReqResConnection.ResourceHelper
import app.delivery.client.core.Utils.AndroidUtilities
import app.delivery.client.core.Utils.Gallery.ActionClickListener
import app.delivery.client.databinding.RowAddScheduleBinding
import app.delivery.client.databinding.RowScheduleBinding

import app.delivery.client.features.Main.Main.Service.adapter.CheckedChangeListener

class ScheduleAdapter(
    val items: ArrayList<NewOrderAddressModel>,
    val addressSelectListener: ISelectAddressToSchedule,
    val loadingChecker: ICheckLoading,
    val showAllItems: Boolean,
    val calendar: QCalendar?,
    val context: Context?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are compared in onCreateViewHolder, so any value other than scheduleViewType gets an
     * add row.
     */
    val scheduleViewType = 1
    val addViewType = 2

    /**
     * When showAllItems is false, the count is 1 whatever items holds, so items must not be empty
     * then, because binding reads items[0].
     */
    override fun getItemCount() = if (showAllItems) items.size else 1

    override fun getItemViewType(position: Int): Int {
        // Position 0 is always a schedule row, even if its hasSchedule is false. From position 1
        // on, hasSchedule decides; for example, an item at position 2 without a schedule gets
        // addViewType.
        return if (position == 0)
            scheduleViewType
        else {
            val item = getItem(position)
            if (item.hasSchedule) {
                scheduleViewType
            } else {
                addViewType
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is ScheduleViewHolder) {
            // Address type 10 gets its own title and icon
            if (item.addressType == 10) {
                holder.binding.titleText.text =
                    AndroidUtilities.getString(context, R.string.schedule_multi_way)
            } else {
                // Position 1 shows the schedule_one string alone, and any other position gets its
                // number appended, so position 3 reads as that string followed by " 3".
                if (position == 1)
                    holder.binding.titleText.text =
                        AndroidUtilities.getString(context, R.string.schedule_one)
                else
                    holder.binding.titleText.text =
                        "${AndroidUtilities.getString(context, R.string.schedule_one)} $position"
            }
            holder.binding.addressText.gravity =
                if (AndroidUtilities.isRtl) Gravity.RIGHT else Gravity.LEFT
            holder.binding.addressText.text = item.address
            // Every bind resets the switch, icon, visibility and time text, because RecyclerView
            // reuses holders across positions. A schedule row's switch always starts checked.
            holder.binding.offSwitch.isChecked = true
            if (item.addressType == 10) {
                holder.binding.iconImage.setImageResource(R.drawable.stop_icon_active)
            } else {
                holder.binding.iconImage.setImageResource(R.drawable.stop_icon)
            }
            // The first row's switch is hidden, so only later rows can be switched off.
            if (position == 0) {
                holder.binding.offSwitch.visibility = View.GONE
            } else {
                holder.binding.offSwitch.visibility = View.VISIBLE
            }
            holder.binding.timeText.text =
                AndroidUtilities.getString(context, R.string.schedule_select_time)
            // A zero or negative scheduleEndTime means the time is set to now rather than to a
            // range.
            if (item.isScheduleSelected) {
                // A positive end time is shown as the start-to-end range in the day-month pattern.
                // calendar must be non-null here, since it is dereferenced with !!.
                if (item.scheduleEndTime > 0)
                    holder.binding.timeText.text = calendar!!.formatDate(
                        "dd MMM",
                        item.scheduleStartTime,
                        item.scheduleEndTime
                    )
                else
                    holder.binding.timeText.text =
                        AndroidUtilities.getString(context, R.string.schedule_now)
            }
        } else {
            // Any holder that is not a ScheduleViewHolder is an AddScheduleViewHolder, matching
            // the two kinds onCreateViewHolder creates.
            holder as AddScheduleViewHolder
            if (position == 1)
                holder.binding.titleText.text = AndroidUtilities.getString(context, R.string.schedule_one)
            else
                holder.binding.titleText.text =
                    "${AndroidUtilities.getString(context, R.string.schedule_one)} $position"

            holder.binding.addressText.gravity =
                if (AndroidUtilities.isRtl) Gravity.RIGHT else Gravity.LEFT
            holder.binding.addressText.text = item.address
            // Add rows always start with the switch off and the plain stop icon, whatever the
            // item's addressType.
            holder.binding.addSwitch.isChecked = false
            holder.binding.iconImage.setImageResource(R.drawable.stop_icon)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == scheduleViewType) {
            val binding = RowScheduleBinding.bind(
                ResourceHelper.inflate(
                    parent, R.layout.row_schedule, parent, false
                )
            )
            ScheduleViewHolder(binding)
        } else {
            val binding = RowAddScheduleBinding.bind(
                ResourceHelper.inflate(
                    parent, R.layout.row_add_schedule, parent, false
                )
            )
            AddScheduleViewHolder(binding)
        }
    }

    private fun getItem(position: Int): NewOrderAddressModel {
        return items[position]
    }

    inner class ScheduleViewHolder(val binding: RowScheduleBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Listeners are attached once, when the holder is created, rather than in
         * onBindViewHolder. They receive both the adapter and this holder.
         */
        init {
            // The numeric argument selects the listener's action
            binding.offSwitch.setOnCheckedChangeListener(
                CheckedChangeListener(
                    this@ScheduleAdapter,
                    this,
                    3
                )
            )
            // A tap on the time text goes through ActionClickListener with the adapter and this
            // holder.
            binding.timeText.setOnClickListener(
                ActionClickListener(
                    12,
                    this@ScheduleAdapter,
                    this
                )
            )
        }

        override fun onClick(view: View?) {
        }
    }

    inner class AddScheduleViewHolder(val binding: RowAddScheduleBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            // Only the add switch gets a listener here, with a different action number from the
            // schedule row's switch.
            binding.addSwitch.setOnCheckedChangeListener(
                CheckedChangeListener(
                    this@ScheduleAdapter,
                    this,
                    2
                )
            )
        }

        override fun onClick(view: View?) {
        }
    }
}
