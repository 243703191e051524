/*
 * Lists a service's options with two row kinds, chosen by the option's type. "input" options get a
 * tappable text row and all others get a switch. Switch changes and input-row taps go to listener
 * objects that receive this adapter and the holder. items is the caller's own list, held without
 * copying, so rebinding shows the caller's current state of each option.
 */
package app.delivery.client.features.Main.Main.Service.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.delivery.client.Model.ServiceOptionModel
import app.delivery.client.core.Utils.Gallery.ActionClickListener

/**
 * A service's options: switches for on/off options and rows that ask for an input option's text.
 */
class ServiceOptionAdapter(
    val items: ArrayList<ServiceOptionModel>,
    val optionListener: OptionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Told when an input option's row is tapped. */
    fun interface OptionListener {
        fun onOptionClick(option: ServiceOptionModel)
    }

    override fun getItemCount() = items.size

    /**
     * Any type other than exactly "input" gives view type 0, which is a switch.
     */
    override fun getItemViewType(position: Int) = if (items[position].type == "input") 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 1) ServiceInputOptionViewHolder(TextView(parent.context).apply { setPadding(0, 16, 0, 16) })
        else ServiceBooleanOptionViewHolder(SwitchCompat(parent.context))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is ServiceBooleanOptionViewHolder) {
            // The listener is removed before isChecked is set. Otherwise, rebinding a recycled
            // switch to another option would fire a change meant for the option it showed before.
            holder.switch.setOnCheckedChangeListener(null)
            holder.switch.text = item.title
            holder.switch.isChecked = item.isSelected
            holder.switch.setOnCheckedChangeListener(CheckedChangeListener(this, holder, 0))
        } else {
            (holder.itemView as TextView).text = if (item.inputValue.isEmpty()) item.title else "${item.title}: ${item.inputValue}"
        }
    }

    inner class ServiceBooleanOptionViewHolder(val switch: SwitchCompat) : RecyclerView.ViewHolder(switch)

    inner class ServiceInputOptionViewHolder(view: TextView) : RecyclerView.ViewHolder(view) {
        init {
            // The click listener is set once, when the holder is made, not on each bind. It
            // receives the adapter and this holder rather than a fixed option.
            view.setOnClickListener(ActionClickListener(10, this@ServiceOptionAdapter, this))
        }
    }
}
