package app.delivery.client.features.Main.Main.Service.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.delivery.client.Model.ServiceOptionModel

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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ServiceInputOptionViewHolder(View(parent.context))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    inner class ServiceBooleanOptionViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class ServiceInputOptionViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
