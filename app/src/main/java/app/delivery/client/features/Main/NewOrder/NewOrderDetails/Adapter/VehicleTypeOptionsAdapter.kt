package app.delivery.client.features.Main.NewOrder.NewOrderDetails.Adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.delivery.client.Interfaces.ICheckLoading
import app.delivery.client.Model.VehicleTypeOptionsModel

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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OptionBooleanViewHolder(View(parent.context))

    override fun onBindViewHolder(holder: OptionBooleanViewHolder, position: Int) {
    }

    inner class OptionBooleanViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
